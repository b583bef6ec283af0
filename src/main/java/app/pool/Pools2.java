package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

public final class Pools2 {

    /**
     * A single shared resetter that does nothing, used for every type through getDefaultResetter.
     */
    private static final Resetter<Object> defaultResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    /**
     * The pool only updates the verifier; objects are not reset between uses.
     */
    @NonNull
    private static <T extends Poolable> Pool<T> wrapWithDefaultResetter(@NonNull Pool<T> pool,
                                                                        @NonNull Factory<T> factory) {
        return wrapPool(pool, factory, Pools2.<T>getDefaultResetter());
    }

    @NonNull
    private static <T> Pool<T> wrapPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory,
                                        @NonNull Resetter<T> resetter) {
        return new VerifyingPool<>(pool, factory, resetter);
    }

    /**
     * The unchecked cast holds because this resetter never reads its argument.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    private static <T> Resetter<T> getDefaultResetter() {
        return (Resetter<T>) defaultResetter;
    }

    /**
     * Returns a new {@link Pool} of the given size with unique instances created by the given
     * {@link Factory} when {@link Pool#acquire()} is called and no instances are available.
     *
     * @param size The maximum size of the pool.
     * @param factory An interface for creating new instances.
     * @param <T> The type of the pooled instances.
     */
    @NonNull
    public static <T extends Poolable> Pool<T> createPool(int size, @NonNull Factory<T> factory) {
        // A SynchronizedPool, so acquire and release may be called from several threads.
        return wrapWithDefaultResetter(new Pools.SynchronizedPool<T>(size), factory);
    }


    /**
     * Returns a new {@link Pool} of size 20 with reusable {@code Lists} created when
     * {@link Pool#acquire()} is called and no instances are available.
     *
     * @param <T> The type of object contained in the list.
     */
    @NonNull
    public static <T> Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    /**
     * Returns a new {@link Pool} of the given size with reusable {@code Lists} created when
     * {@link Pool#acquire()} is called and no instances are available. Lists are cleared when
     * they are released.
     *
     * @param size The maximum size of the pool.
     * @param <T> The type of object contained in the list.
     */
    @NonNull
    public static <T> Pool<List<T>> createListPool(int size) {
        // Clearing on release means each acquired list starts empty; a caller must stop using a
        // list once it is released.
        final Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                object.clear();
            }
        };

        return wrapPool(new Pools.SynchronizedPool<List<T>>(size), new Factory<List<T>>() {
            @NonNull
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, resetter);
    }

    /**
     * Marks an object as pool-able and gives access to its {@link StateVerifier}.
     */
    public interface Poolable {
        /**
         * Returns a StateVerifier.
         *
         * @return The StateVerifier associated with the object.
         */
        @NonNull
        StateVerifier getVerifier();
    }


    /**
     * Allows resetting the internal state of an object so it can be reused before it is placed in a
     * {@link Pools.Pool}.
     */
    public interface Resetter<T> {
        /** Resets the internal state of the given object before it is placed into a pool. */
        void reset(@NonNull T object);
    }


    /**
     * A {@link Pool} implementation that updates the {@link StateVerifier} of {@link Poolable}
     * objects and also calls reset on objects before adding them to the pool.
     */
    private static final class VerifyingPool<T> implements Pool<T> {
        private final Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        VerifyingPool(@NonNull Pool<T> pool, @NonNull Factory<T> factory,
                      @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * On an empty pool a new object is created, so acquire never returns null if the factory
         * does not.
         */
        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The check comes before the string is built, so no message text is made when
                // verbose logging is off.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Marks the object as in use before it is given out.
            if (result instanceof Poolable) {
                //noinspection ConstantConditions
                ((Poolable) result).getVerifier().setReleased(false /*isReleased*/);
            }
            return result;
        }

        /**
         * Marks the object released, then resets it; the reset runs even if the pool is full.
         */
        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getVerifier().setReleased(true /*isReleased*/);
            }
            resetter.reset(instance);

            // Returns false when the pool is full and the instance is dropped; androidx pools
            // throw if it is already in the pool.
            return pool.release(instance);
        }
    }
}
