/*
 * Loads classes and resources from a dex path while keeping the caller's loader as a fallback
 * rather than as the real parent. The system class loader is set as the formal parent, so normal
 * delegation checks it first. Next come the loader's own dex entries, and the caller's loader is
 * tried last. Resource lookups follow a similar order, and getResources merges all three sources
 * through a composite enumeration.
 */
package dexloader;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.NoSuchElementException;

final class FallbackDexClassLoader extends BaseDexClassLoader {

    /**
     * Fallback for classes and resources the system loader and this dex path lack; it is not part
     * of the standard parent chain.
     */
    private final ClassLoader parentLoader;

    FallbackDexClassLoader(String dexPath, File optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        // The caller's parent is held back here so it is consulted only after this loader's own
        // dex files.
        super(dexPath, optimizedDirectory, librarySearchPath, ClassLoader.getSystemClassLoader());
        parentLoader = parent;
    }

    /**
     * Reached only after the system-loader parent fails. A ClassNotFoundException from the dex
     * lookup is swallowed, so the caller's loader gets a turn.
     */
    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        Class<?> foundClass = null;
        try {
            foundClass = super.findClass(name);
        } catch (ClassNotFoundException e) {
            // fall through to the parent loader below
        }

        if (foundClass != null) {
            return foundClass;
        }
        // If the fallback loader also lacks the class, its ClassNotFoundException reaches the
        // caller.
        return parentLoader.loadClass(name);
    }

    /**
     * Lookup order is Object's loader first, then this loader's dex path, then the stored
     * fallback, and the first non-null URL wins.
     */
    @Override
    public URL getResource(String resName) {
        URL resource = null;
        resource = Object.class.getClassLoader().getResource(resName);
        if (resource != null) {
            return resource;
        }

        resource = findResource(resName);
        if (resource != null) {
            return resource;
        }
        return parentLoader.getResource(resName);
    }

    @Override
    public Enumeration<URL> getResources(String resName) throws IOException {
        // All three lookups run at once, even if one would have been enough, and an IOException
        // from any of them aborts the whole call.
        Enumeration<URL>[] resources = new Enumeration[]{
                Object.class.getClassLoader().getResources(resName),
                findResources(resName),
                parentLoader.getResources(resName)
        };

        return new CompositeEnumeration<URL>(resources);
    }


    /**
     * Presents several enumerations as one sequence, walking each in array order until it runs
     * out.
     */
    class CompositeEnumeration<E> implements Enumeration<E> {
        private Enumeration<E>[] enumerations;
        /**
         * Position of the current source; it only moves forward, so a drained source is never
         * revisited.
         */
        private int index = 0;

        public CompositeEnumeration(Enumeration<E>[] enumerations) {
            this.enumerations = enumerations;
        }

        /**
         * Skips null or exhausted sources. For example, with [empty, {a}, null] index stops at 1
         * and a is returned; the next call walks index through 2 to 3 and returns false.
         */
        private boolean advance() {
            while (index < enumerations.length) {
                if (enumerations[index] != null && enumerations[index].hasMoreElements()) {
                    return true;
                }
                index++;
            }
            return false;
        }

        @Override
        public E nextElement() {
            // hasMoreElements and nextElement share this advance step, so callers may call either
            // one first.
            if (!advance()) {
                throw new NoSuchElementException();
            }
            return enumerations[index].nextElement();
        }

        @Override
        public boolean hasMoreElements() {
            return advance();
        }
    }
}
