// Stand-in for Jetpack Compose UI's AndroidCompositionLocals (Google Maven only): LocalContext, which
// ComposeView provides.
package androidx.compose.ui.platform;

public class AndroidCompositionLocals_androidKt {
    private static final I.K0_2 LOCAL_CONTEXT = new I.K0_2(null);

    public static I.K0_2 getLocalContext() {
        return LOCAL_CONTEXT;
    }
}
