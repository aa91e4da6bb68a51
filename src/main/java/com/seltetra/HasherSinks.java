/*
 * Static forwarders that each feed one value into a Guava Hasher through its matching put method
 * and return the sink that call yields, typed as PrimitiveSink. Values put into one hasher all
 * feed a single hash, so the order of these calls changes the result.
 */
package com.seltetra;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class HasherSinks {

    public static PrimitiveSink putInt(Hasher hasher, int i) {
        return hasher.putInt(i);
    }

    public static PrimitiveSink putBoolean(Hasher hasher, boolean b) {
        return hasher.putBoolean(b);
    }

    public static PrimitiveSink putByte(Hasher hasher, byte b) {
        return hasher.putByte(b);
    }

    /**
     * Feeds the buffer's remaining bytes; Guava's Hasher leaves the buffer's position at its limit
     * afterwards.
     */
    public static PrimitiveSink putByteBuffer(Hasher hasher, ByteBuffer byteBuffer)  {
        return hasher.putBytes(byteBuffer);
    }

    public static PrimitiveSink putBytes(Hasher hasher, byte[] bytes) {
        return hasher.putBytes(bytes);
    }

    public static PrimitiveSink putChar(Hasher hasher, char c) {
        return hasher.putChar(c);
    }

    /**
     * Feeds only length bytes starting at offset: offset 2 and length 3 feed indices 2, 3 and 4.
     */
    public static PrimitiveSink putBytesRange(Hasher hasher, byte[] bytes, int offset, int length) {
        return hasher.putBytes(bytes,offset,length);
    }

    public static PrimitiveSink putDouble(Hasher hasher, double d) {
        return hasher.putDouble(d);
    }

    public static PrimitiveSink putFloat(Hasher hasher, float f) {
        return hasher.putFloat(f);
    }

    public static PrimitiveSink putLong(Hasher hasher, long l) {
        return hasher.putLong(l);
    }

    public static PrimitiveSink putShort(Hasher hasher, short s) {
        return hasher.putShort(s);
    }

    public static PrimitiveSink putString(Hasher hasher, CharSequence charSequence, Charset charset) {
        return hasher.putString(charSequence,charset);
    }

    public static PrimitiveSink putUnencodedChars(Hasher hasher, CharSequence charSequence) {
        return hasher.putUnencodedChars(charSequence);
    }

}
