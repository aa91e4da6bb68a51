/*
 * Lists the native ad layout sizes; getAll returns them in declaration order.
 */
package com.example.admob.adLoader;

public enum AdSize {
    Exit, Small, Large, Medium, TopNative, MidNative;

    public static AdSize[] getAll() {
        return new AdSize[]{Exit, Small, Large, Medium, TopNative, MidNative};
    }
}
