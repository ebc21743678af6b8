/*
 * Holds one immutable accountability event: who caused it, its type, optional url, host and
 * details, the app version, the session, and two times taken from the clock at construction. A
 * mask passed to the constructor can blank the url or details whatever the caller passed.
 * Equality, hashing and the text form cover all nine fields, so two events built from the same
 * arguments in different milliseconds are not equal.
 */
package accountability;

import font.loader.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class AccountabilityEvent {
    public final String localUserId;
    public final String eventType;
    public final String url;
    public final String host;
    public final String details;
    public final String appVersion;
    public final String sessionId;
    public final long timestamp;
    public final long expiresAt;

    // Bit 4 of the mask leaves the url unset, bit 16 leaves the details unset.
    public AccountabilityEvent(String localUserId, String eventType, String url, String host, String details, String appVersion, String sessionId, int mask) {
        // The clock is read twice, so expiresAt can exceed timestamp by slightly more than the
        // ten-day span.
        long currentTimeMillis = System.currentTimeMillis();
        // Events expire ten days after they are created.
        long expiry = System.currentTimeMillis() + 864000000L;
        // Only localUserId and sessionId must be non-null; a null here throws, while the other
        // strings may be null.
        Intrinsics.checkNotNullParameter(localUserId, "localUserId");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Example: mask 20 (4 | 16) nulls both url and details; mask 0 keeps whatever was passed.
        String resolvedUrl = (mask & 4) != 0 ? null : url;
        String resolvedDetails = (mask & 16) != 0 ? null : details;
        this.localUserId = localUserId;
        this.eventType = eventType;
        this.url = resolvedUrl;
        this.host = host;
        this.details = resolvedDetails;
        this.appVersion = appVersion;
        this.sessionId = sessionId;
        this.timestamp = currentTimeMillis;
        this.expiresAt = expiry;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountabilityEvent)) {
            return false;
        }
        AccountabilityEvent accountabilityEvent = (AccountabilityEvent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so events that both lack a url, host or
        // details still match on that field.
        if (!Intrinsics.areEqual(this.localUserId, accountabilityEvent.localUserId) || !Intrinsics.areEqual(this.eventType, accountabilityEvent.eventType) || !Intrinsics.areEqual(this.url, accountabilityEvent.url) || !Intrinsics.areEqual(this.host, accountabilityEvent.host) || !Intrinsics.areEqual(this.details, accountabilityEvent.details) || !Intrinsics.areEqual(this.appVersion, accountabilityEvent.appVersion) || !Intrinsics.areEqual(this.sessionId, accountabilityEvent.sessionId)) {
            return false;
        }
        return this.timestamp == accountabilityEvent.timestamp && this.expiresAt == accountabilityEvent.expiresAt;
    }

    public int hashCode() {
        // localUserId is hashed directly because it is never null; url, host and details add 0
        // when null; each step multiplies the running value by 31 before the next field.
        int hash = HashCombiner.mixString(this.localUserId.hashCode() * 31, 31, this.eventType);
        String url = this.url;
        int hashCode = (hash + (url == null ? 0 : url.hashCode())) * 31;
        String host = this.host;
        int hashCode2 = (hashCode + (host == null ? 0 : host.hashCode())) * 31;
        String details = this.details;
        return Long.hashCode(this.expiresAt) + HashCombiner.mixLong(HashCombiner.mixString(HashCombiner.mixString((hashCode2 + (details != null ? details.hashCode() : 0)) * 31, 31, this.appVersion), 31, this.sessionId), 31, this.timestamp);
    }

    public String toString() {
        // Null fields print as the word null.
        return "AccountabilityEvent(localUserId=" + this.localUserId + ", eventType=" + this.eventType + ", url=" + this.url + ", host=" + this.host + ", details=" + this.details + ", appVersion=" + this.appVersion + ", sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", expiresAt=" + this.expiresAt + ")";
    }
}
