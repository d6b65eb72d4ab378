/*
 * Holder for a single object, which only the static setter replaces.
 */
package com.quadetix.scarystories2021.utils;

public final class AutoClearedValue {
    private Object value;

    public static final void setValue(AutoClearedValue value, Object item) {
        value.value = item;
    }
}
