// Stand-in for an AndroidX runtime scheduled entry (androidx is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package navigation;

public class HistoryEntry {
}
