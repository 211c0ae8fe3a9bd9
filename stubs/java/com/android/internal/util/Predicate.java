/*
 * Stand-in for the hidden platform interface com.android.internal.util.Predicate. Fresco 0.9.0
 * needs it (Fresco.initialize fails with NoClassDefFoundError without it), and android-all 15,
 * the android.* used here under Robolectric, no longer has it.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
