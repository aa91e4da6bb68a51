/*
 * Static bridges between java.util.Iterator and commons-io IOIterator: wrapping in either
 * direction, draining an IOIterator into an IOConsumer, and removing through the iterator that
 * unwrap exposes.
 */
package com.seltetra;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOIterator;

public abstract class IteratorAdapters {

    public static Iterator asIterator(IOIterator ioIterator) {
        return new IOIteratorWrapper(ioIterator);
    }

    public static void forEachRemaining(IOIterator ioIterator, IOConsumer consumer) throws IOException {
        // The consumer is checked before the loop, so a null consumer fails even when the iterator
        // is empty.
        Objects.requireNonNull(consumer);
        while (ioIterator.hasNext()) {
            consumer.accept(ioIterator.next());
        }
    }

    public static void remove(IOIterator ioIterator) {
        ioIterator.unwrap().remove();
    }

    public static IOIterator asIOIterator(Iterator iterator) {
        return IteratorIOAdapter.adapt(iterator);
    }
}
