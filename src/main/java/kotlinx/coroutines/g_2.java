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
     * are those of i_2 and h_2.
     */
    @NotNull
    public static final Job a(@NotNull CoroutineScope scope, @NotNull CoroutineContext context, @NotNull CoroutineStart start,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return i_2.a(scope, context, start, block);
    }

    /**
     * Forwards all six arguments, including mask and marker, to i_2.b without reading them.
     */
    public static Job b(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        return i_2.b(scope, context, start, block, mask, marker);
    }

    /**
     * Declares InterruptedException, which h_2.a may throw to the caller.
     */
    public static final <T> T c(@NotNull CoroutineContext context,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block)
            throws InterruptedException {
        return h_2.a(context, block);
    }

    public static Object d(CoroutineContext context, Function2 block, int mask, Object marker) throws InterruptedException {
        return h_2.b(context, block, mask, marker);
    }

    /**
     * The result is nullable; it is returned exactly as i_2.c produced it.
     */
    @Nullable
    public static final <T> Object e(@NotNull CoroutineContext context,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            @NotNull Continuation<? super T> continuation) {
        return i_2.c(context, block, continuation);
    }
}
