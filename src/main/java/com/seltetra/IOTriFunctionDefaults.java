/*
 * Chains an IOTriFunction with an IOFunction: the three arguments go to the first, and its result
 * goes to the second.
 */
package com.seltetra;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

/**
 * The composition that AppendableTriFunction delegates to.
 */
final class IOTriFunctionDefaults {

    private IOTriFunctionDefaults() {
    }

    /** Applies function, then after to its result. */
    static <T, U, V, R, W> IOTriFunction<T, U, V, W> andThen(IOTriFunction<T, U, V, R> function,
            IOFunction<? super R, ? extends W> after) {
        // An IOException from either stage propagates unchanged, and after is never called if
        // function throws.
        return (t, u, v) -> after.apply(function.apply(t, u, v));
    }
}
