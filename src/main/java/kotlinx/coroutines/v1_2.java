package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static entry points for job helpers; each call is passed on unchanged.
 */
public final class v1_2 {
    /**
     * Each method forwards its arguments to x1_2 or w1_2 unchanged, so the null rules are the
     * callee's.
     */
    @NotNull
    public static final CompletableJob a(@Nullable Job parent) {
        return x1_2.a(parent);
    }

    /**
     * Forwards mask and marker to x1_2.b without reading them.
     */
    public static CompletableJob b(Job parent, int mask, Object marker) {
        return x1_2.b(parent, mask, marker);
    }

    /**
     * A null cause is allowed here and passed on as null.
     */
    public static final void c(@NotNull CoroutineContext context, @Nullable CancellationException cause) {
        x1_2.c(context, cause);
    }

    public static void d(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        x1_2.d(context, cause, mask, marker);
    }

    public static final void e(@NotNull Job job, @Nullable CancellationException cause) {
        x1_2.e(job, cause);
    }

    public static void f(Job job, CancellationException cause, int mask, Object marker) {
        x1_2.f(job, cause, mask, marker);
    }

    /**
     * Forwards to w1_2, not x1_2.
     */
    public static final void g(@NotNull CancellableContinuation<?> continuation, @NotNull Future<?> future) {
        w1_2.a(continuation, future);
    }

    /**
     * Returns whatever handle x1_2.g gives back.
     */
    @NotNull
    public static final DisposableHandle h(@NotNull Job job, @NotNull DisposableHandle handle) {
        return x1_2.g(job, handle);
    }

    public static final void i(@NotNull CoroutineContext context) {
        x1_2.h(context);
    }

    public static final void j(@NotNull Job job) {
        x1_2.i(job);
    }

    @NotNull
    public static final Job k(@NotNull CoroutineContext context) {
        return x1_2.j(context);
    }
}
