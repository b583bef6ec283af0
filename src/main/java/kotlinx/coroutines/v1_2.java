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
     * Each method forwards its arguments to JobKt or Job unchanged, so the null rules are the
     * callee's.
     */
    @NotNull
    public static final CompletableJob a(@Nullable Job parent) {
        return JobKt.Job(parent);
    }

    /**
     * A set bit 1 of mask means the default (no parent), as in a Kotlin call that leaves the argument out.
     */
    public static CompletableJob b(Job parent, int mask, Object marker) {
        return JobKt.Job((mask & 1) != 0 ? null : parent);
    }

    /**
     * A null cause is allowed here and passed on as null.
     */
    public static final void c(@NotNull CoroutineContext context, @Nullable CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static void d(CoroutineContext context, CancellationException cause, int mask, Object marker) {
        JobKt.cancel(context, (mask & 1) != 0 ? null : cause);
    }

    public static final void e(@NotNull Job job, @Nullable CancellationException cause) {
        job.cancel(cause);
    }

    public static void f(Job job, CancellationException cause, int mask, Object marker) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    /**
     * Forwards to JobKt.cancelFutureOnCancellation.
     */
    public static final void g(@NotNull CancellableContinuation<?> continuation, @NotNull Future<?> future) {
        JobKt.cancelFutureOnCancellation(continuation, future);
    }

    /**
     * Returns whatever handle JobKt.disposeOnCompletion gives back.
     */
    @NotNull
    public static final DisposableHandle h(@NotNull Job job, @NotNull DisposableHandle handle) {
        return JobKt.disposeOnCompletion(job, handle);
    }

    public static final void i(@NotNull CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static final void j(@NotNull Job job) {
        JobKt.ensureActive(job);
    }

    @NotNull
    public static final Job k(@NotNull CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
