/*
 * Starts coroutines by turning a suspend block, with or without a receiver, or an existing
 * continuation into an intercepted continuation and passing it, with a Unit result, to m_2. Each
 * start method wraps this in one try block, so a failure while creating, intercepting or resuming
 * is reported twice: failAndRethrow resumes the caller's completion with the failure, then
 * rethrows it through rethrow, which lets checked throwables escape undeclared. Only
 * startCoroutineWithReceiver forwards an onCancellation callback.
 */
package app.coroutines;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.i2_2;
import kotlinx.coroutines.internal.m_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.callable.a_2;
import app.callable.l_2;
import app.callable.p_2;

public final class CoroutinesKt {

    /**
     * Resumes the completion with the given failure, then rethrows it.
     */
    private static final void failAndRethrow(Continuation<?> completion, Throwable e) {
        try {
            Result.Companion companion = Result.Companion;
            completion.resumeWith(Result.b(ResultKt.createFailure(e)));
            // The catch below receives e and rethrows it; if resumeWith throws first, that
            // throwable propagates instead and e is never thrown.
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs block and, only if it throws, fails completion with that throwable before rethrowing
     * it.
     */
    private static final void invokeSafely(Continuation<?> completion, a_2<Unit> block) {
        try {
            block.invoke();
        } catch (Throwable e) {
            failAndRethrow(completion, e);
        }
    }

    public static final void startCoroutine(@NotNull Continuation<? super Unit> $this$startCoroutine, @NotNull Continuation<?> completion) {
        try {
            // intercepted returns the continuation wrapped by its context's interceptor, or the
            // continuation itself when there is none.
            Continuation intercepted = IntrinsicsKt.intercepted($this$startCoroutine);
            Result.Companion companion = Result.Companion;
            m_2.g(intercepted, Result.b(Unit.INSTANCE), null, 2, null);
        } catch (Throwable e) {
            failAndRethrow(completion, e);
        }
    }

    @i2_2
    public static final <T> void startCoroutineBlock(@NotNull l_2<? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> completion) {
        try {
            // The built continuation runs block on its first resume and delivers block's result or
            // exception to completion.
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, completion));
            Result.Companion companion = Result.Companion;
            m_2.g(intercepted, Result.b(Unit.INSTANCE), null, 2, null);
        } catch (Throwable e) {
            failAndRethrow(completion, e);
        }
    }

    public static final <R, T> void startCoroutineWithReceiver(@NotNull p_2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver,
            @NotNull Continuation<? super T> completion, @Nullable l_2<? super Throwable, Unit> onCancellation) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            Result.Companion companion = Result.Companion;
            m_2.f(intercepted, Result.b(Unit.INSTANCE), onCancellation);
        } catch (Throwable e) {
            failAndRethrow(completion, e);
        }
    }

    // Bit 4 of the mask means onCancellation was left out.
    public static void startCoroutineWithReceiver$default(p_2 block, Object receiver, Continuation completion, l_2 onCancellation, int mask, Object marker) {
        startCoroutineWithReceiver(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any Throwable leaves unchanged and callers need not
        // declare it.
        throw (T) thrown;
    }
}
