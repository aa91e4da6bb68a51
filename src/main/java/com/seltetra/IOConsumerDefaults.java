/*
 * Provides shared helpers for IOConsumer: chaining two consumers, and turning one into a
 * java.util.function.Consumer.
 */
package com.seltetra;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * The composition and conversion that IOExceptionConsumer and WriteBytesConsumer delegate to.
 */
final class IOConsumerDefaults {

    private IOConsumerDefaults() {
    }

    /** Runs first, then next, on the same value. */
    static <T> IOConsumer<T> andThen(IOConsumer<T> first, IOConsumer<? super T> next) {
        return value -> {
            // If first throws, next is skipped and the IOException propagates.
            first.accept(value);
            next.accept(value);
        };
    }

    /** A plain Consumer that rethrows an IOException unchecked. */
    static <T> Consumer<T> asConsumer(IOConsumer<T> consumer) {
        return value -> {
            try {
                consumer.accept(value);
            } catch (IOException e) {
                // The original IOException becomes the cause; other exceptions pass through
                // unwrapped.
                throw new UncheckedIOException(e);
            }
        };
    }
}
