/*
 * Adapts an UncheckedFilterOutputStream into an IOConsumer of byte arrays, so writes can be
 * chained with andThen or passed as a plain Consumer.
 */
package com.seltetra;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

/**
 * Writes each byte array to the held stream.
 */
public final class WriteBytesConsumer implements IOConsumer<byte[]>
{
    public final UncheckedFilterOutputStream stream;

    public WriteBytesConsumer(UncheckedFilterOutputStream stream)
    {
        this.stream = stream;
    }

    @Override
    public final void accept(byte[] bytes)
    {
        // UncheckedFilterOutputStream reports I/O failures as UncheckedIOException, which is why
        // accept declares no checked exception.
        stream.write(bytes);
    }

    @Override
    public IOConsumer<byte[]> andThen(IOConsumer<? super byte[]> consumer)
    {
        return IOConsumerDefaults.andThen(this, consumer);
    }

    @Override
    public Consumer<byte[]> asConsumer()
    {
        return IOConsumerDefaults.asConsumer(this);
    }

}
