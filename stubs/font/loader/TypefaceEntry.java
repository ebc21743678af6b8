// Stand-in for AndroidX profileinstaller's DexProfileData (profileinstaller is published only on Google's
// Maven repository); only library code in font.loader.FontLoader reaches it.
package font.loader;

public class TypefaceEntry {
}
