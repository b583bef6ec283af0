package dexloader;

import dalvik.system.BaseDexClassLoader;

import java.io.File;

/** The fast plugin loader: loads the dex files in place, without an optimised-dex directory of its own. */
final class FastDexClassLoader extends BaseDexClassLoader {
    FastDexClassLoader(String dexPath, File optimizedDirectory, String librarySearchPath, ClassLoader parent) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
    }
}
