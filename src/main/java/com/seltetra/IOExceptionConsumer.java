/*
 * Wraps a single stored IOException as an IOConsumer of ObservableInputStream observers, so the
 * report can be chained with andThen or passed through asConsumer to code that takes a plain
 * Consumer.
 */
package com.seltetra;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

/**
 * Holds one IOException and reports it to each observer given, through Observer.error.
 */
public final class IOExceptionConsumer implements IOConsumer<ObservableInputStream.Observer> {
    public final IOException exception;

    public IOExceptionConsumer(IOException exception) {
        this.exception = exception;
    }

    @Override
    public final void accept(ObservableInputStream.Observer observer) throws IOException {
        // Any IOException the observer throws from error propagates out of accept to the caller.
        observer.error(exception);
    }

    @Override
    public IOConsumer<ObservableInputStream.Observer> andThen(IOConsumer<? super ObservableInputStream.Observer> consumer) {
        return IOConsumerDefaults.andThen(this, consumer);
    }

    @Override
    public Consumer<ObservableInputStream.Observer> asConsumer() {
        return IOConsumerDefaults.asConsumer(this);
    }
}
