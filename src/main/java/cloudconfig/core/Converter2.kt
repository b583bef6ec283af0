package cloudconfig.core

import com.oplus.nearx.cloudconfig.CloudConfigCtrl
import java.io.IOException
import java.lang.reflect.Type

/**
 * Converts a value of type `F` to a value of type `T`.
 */
interface Converter2<F, out T> {
    /** Creates converters based on the input and output types.  */
    open class ConverterFactory {

        /**
         * Returns a converter from `inType` to `outType`, or null if
         * this factory cannot handle them.
         */
        open fun <In, Out> create(retrofit: CloudConfigCtrl, inType: Type, outType: Type): Converter2<In, Out>? =
                null
    }

    /**
     * Converts `value`.
     */
    @Throws(IOException::class)
    fun convert(value: F): T?

    open class Defaults
}
