/*
 * Turns an IOSupplier into a plain Supplier that calls the IOSupplier afresh on each get().
 */
package com.seltetra;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.Uncheck;

/**
 * The conversion that IteratorSupplier delegates to.
 */
final class IOSupplierDefaults {

    private IOSupplierDefaults() {
    }

    /** A plain Supplier that rethrows an IOException unchecked. */
    static <T> Supplier<T> asSupplier(IOSupplier<T> supplier) {
        // Nothing runs until get() is called, and each call runs the supplier again.
        return () -> Uncheck.get(supplier);
    }
}
