package dexloader;

/** A class loader that stands for another one; plugin loaders chain to the loader it wraps. */
public interface ClassLoaderWrapper {
    ClassLoader getWrappedLoader();
}
