/*
 * Wraps a standard Iterator as a commons-io IOIterator by handing it to IOIterator.adapt.
 */
package com.seltetra;

import java.util.Iterator;

import org.apache.commons.io.function.IOIterator;

/**
 * Adapts a java.util.Iterator to an IOIterator, handing on to commons-io's adapter.
 */
final class IteratorIOAdapter {

    private IteratorIOAdapter() {
    }

    static <E> IOIterator<E> adapt(Iterator<E> iterator) {
        return IOIterator.adapt(iterator);
    }
}
