package app.browser

/**
 * What the blocker last heard from the downloaded host list: when it was refreshed and the error
 * of the last failed try ("" when the last try worked). HostListLoader replaces it with copy(...).
 */
data class BlockerState(
    val lastRemoteRefresh: Long = 0L,
    val remoteRefreshError: String = ""
)
