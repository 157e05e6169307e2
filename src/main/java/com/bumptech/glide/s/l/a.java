package com.bumptech.glide.s.l;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A utility class for creating and configuring implementation of {@link androidx.core.h.e_2}.
 */
public final class a {
    /**
     * Shared resetter that leaves objects untouched. One instance serves every element type.
     */
    private static final g_2<Object> a =
            new g_2<Object>() {
                @Override
                public void a(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Uses the no-op resetter, so pooled objects come back unchanged apart from the j() flag.
     */
    private static <T extends f_2> androidx.core.h.e_2<T> a(
            androidx.core.h.e_2<T> pool, d<T> factory) {
        return b(pool, factory, c());
    }

    private static <T> androidx.core.h.e_2<T> b(
            androidx.core.h.e_2<T> pool, d<T> factory, g_2<T> resetter) {
        return new e_2<>(pool, factory, resetter);
    }

    /**
     * The unchecked cast holds because the shared resetter never reads its argument.
     */
    @SuppressWarnings("unchecked")
    private static <T> g_2<T> c() {
        return (g_2<T>) a;
    }

    /**
     * Creates a bounded Pool with the given factory.
     *
     * @param factory   {@link d} for producing new items.
     * @param size      the desired size
     * @param <T>       The type of object in the pool.
     */
    public static <T extends f_2> androidx.core.h.e_2<T> d(int size, d<T>
            factory) {
        return a(new androidx.core.h.g_2<T>(size), factory);
    }

    /**
     * The default list pool keeps up to 20 lists.
     */
    public static <T> androidx.core.h.e_2<List<T>> e() {
        return f(20);
    }

    /**
     * Creates a bounded Pool of ArrayList Pool.
     *
     * @param size      The desired size
     * @param <T>       The type of object in the list.
     */
    public static <T> androidx.core.h.e_2<List<T>> f(int size) {
        // Lists are cleared on release, so an acquired list always starts empty.
        return b(
                new androidx.core.h.g_2<List<T>>(size),
                new d<List<T>>() {
                    @Override
                    public List<T> a() {
                        return new ArrayList<>();
                    }
                },
                new g_2<List<T>>() {
                    @Override
                    public void a(List<T> object) {
                        object.clear();
                    }
                }
        );
    }

    /**
     * A resetter that can be used to perform actions on an object before it is returned to a pool.
     *
     * @param <T> The type of object in the pool.
     */
    public interface g_2<T> {
        /**
         * Reset an object before re-use.
         */
        void a(T object);
    }

    /**
     * A factory that can be used to generate more instances of an object to put in the pool.
     *
     * @param <T> The type of object produced by the Factory.
     */
    public interface d<T> {
        /**
         * Build an object.
         */
        T a();
    }

    /**
     * An interface that makes it easier to check re-uses in pools.
     */
    public interface f_2 {
        /**
         * Returns a {@link c} for this object.
         */
        c j();
    }

    /**
     * Pool wrapper that falls back to the factory when the inner pool is empty and runs the
     * resetter before handing an object back.
     */
    private static final class e_2<T> implements androidx.core.h.e_2<T> {
        private final androidx.core.h.e_2<T> c;
        private final d<T> a;
        private final g_2<T> b;

        e_2(
                androidx.core.h.e_2<T> pool, d<T> factory, g_2<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T acquire() {
            // A null result means the inner pool had nothing to reuse.
            T result = c.acquire();
            if (result == null) {
                result = a.a();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // j().b(false) here and b(true) in release keep the flag in step with handing out and
            // giving back.
            if (result instanceof f_2) {
                ((f_2) result).j().b(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof f_2) {
                ((f_2) instance).j().b(true);
            }
            // The resetter runs before the inner pool is asked to take the instance, and runs even
            // when that call returns false.
            b.a(instance);
            return c.release(instance);
        }
    }
}
