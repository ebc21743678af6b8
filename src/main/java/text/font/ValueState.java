/*
 * Holds a fixed value returned by getValue, alongside an equalityCheck flag set at construction.
 */
package text.font;

import runtime.ValueHolder;

public final class ValueState implements ValueHolder {
    public final Object value;
    public final boolean equalityCheck;

    public ValueState(Object value, boolean equalityCheck) {
        this.value = value;
        this.equalityCheck = equalityCheck;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
