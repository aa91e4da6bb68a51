/*
 * Bridges a commons-io IOIterator to the standard Iterator interface: each call runs on the
 * delegate, and any IOException it throws comes out as an UncheckedIOException.
 */
package com.seltetra;

import java.util.Iterator;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.Uncheck;

/**
 * A java.util.Iterator over an IOIterator; an IOException comes out unchecked.
 */
final class IOIteratorWrapper<E> implements Iterator<E> {
    /**
     * Every call goes straight to this iterator, and no element is cached here.
     */
    private final IOIterator<E> delegate;

    IOIteratorWrapper(IOIterator<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return Uncheck.get(delegate::hasNext);
    }

    @Override
    public E next() {
        return Uncheck.get(delegate::next);
    }

    @Override
    public void remove() {
        Uncheck.run(delegate::remove);
    }
}
