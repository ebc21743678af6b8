// Stand-in for AndroidX profileinstaller's ProfileInstallerInitializer (profileinstaller is published only on Google's Maven repository); only library code merged into
// font.loader.DispatchTask reaches it.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
