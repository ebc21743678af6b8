// Stand-in for Material Components' MaterialAttributes (material is published only on Google's Maven
// repository): resolves a theme attribute of a context.
package app.ui.safety;

import android.content.Context;
import android.util.TypedValue;

public final class p3_2 {
    private p3_2() {
    }

    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    public static TypedValue a(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** As a(), but a missing attribute is an error naming the component that needs it. */
    public static TypedValue c(int attr, Context context, String componentName) {
        TypedValue value = a(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    componentName, context.getResources().getResourceName(attr)));
        }
        return value;
    }
}
