/*
 * Adapts an Appendable into an IOTriFunction whose apply appends one range of a character sequence
 * to the held target; andThen feeds the Appendable that append returns into a follow-up function.
 */
package com.seltetra;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class AppendableTriFunction implements IOTriFunction<CharSequence,Integer,Integer,Appendable> {
    public final Appendable appendable;

    public AppendableTriFunction(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public <V> IOTriFunction<CharSequence, Integer, Integer, V> andThen(IOFunction<? super Appendable, ? extends V> function) {
        return IOTriFunctionDefaults.andThen(this, function);
    }

    @Override
    public final Appendable apply(CharSequence cs, Integer start, Integer end) throws IOException {
        // The range follows Appendable rules, with end exclusive: start 1 and end 4 on "abcde"
        // appends "bcd".
        return appendable.append(cs,start,end);
    }
}
