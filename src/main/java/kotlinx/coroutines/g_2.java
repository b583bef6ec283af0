package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static entry points for the coroutine builders; each call is passed on unchanged.
 */
public final class g_2 {
    /**
     * Every method here only forwards its arguments unchanged, so behaviour, nulls and exceptions
     * are those of BuildersKt.
     */
    @NotNull
    public static final Job a(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Mask bits 1 and 2 pick the defaults for context and start, as in a Kotlin call that leaves them out.
     */
    public static Job b(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * Declares InterruptedException, which runBlocking may throw to the caller.
     */
    public static final <T> T c(@NotNull CoroutineContext context,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static Object d(CoroutineContext context, Function2 block, int mask, Object marker) throws InterruptedException {
        return BuildersKt.runBlocking((mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, block);
    }

    /**
     * The result is nullable; it is returned exactly as withContext produced it.
     */
    @Nullable
    public static final <T> Object e(@NotNull CoroutineContext context,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            @NotNull Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
