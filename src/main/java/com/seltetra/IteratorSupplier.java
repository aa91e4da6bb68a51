/*
 * Turns an IOIterator into an IOSupplier: each get advances the held iterator by one and returns
 * that element.
 */
package com.seltetra;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IOSupplier;

public final class IteratorSupplier implements IOSupplier {

    public final IOIterator iterator;

    public IteratorSupplier(IOIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Supplier asSupplier() {
        return IOSupplierDefaults.asSupplier(this);
    }

    @Override
    public final Object get() throws IOException {
        // Position is shared with any other user of the same iterator.
        return iterator.next();
    }

}
