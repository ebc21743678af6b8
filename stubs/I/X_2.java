// Stand-in for Jetpack Compose's MutableState (androidx.compose.runtime; Google Maven only): a
// value whose change (by equals) composes the content it was made in again.
package I;

import java.util.Objects;

public class X_2 implements J0 {
    private Object value;
    private final Runnable onChange;

    public X_2(Object value, Runnable onChange) {
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        if (onChange != null) {
            onChange.run();
        }
    }
}
