/*
 * A scope coroutine that takes its context from the given continuation. When run as a Runnable, it
 * cancels itself with a TimeoutCancellationException built from timeMillis, the context's delay
 * and itself. Its debug name string gains the timeout value.
 */
package com.seltetra;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class TimeoutCoroutine<U, T extends U> extends ScopeCoroutine<T> implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation<? super T> continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core() + "(timeMillis=" + timeMillis + ")";
    }

    @Override // java.lang.Runnable
    public void run() {
        cancelCoroutine(TimeoutKt.TimeoutCancellationException(timeMillis, DelayKt.getDelay(getContext()), this));
    }
}
