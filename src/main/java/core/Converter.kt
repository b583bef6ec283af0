package core

import com.heytap.nearx.cloudconfig.CloudConfigCtrl
import java.io.IOException
import java.lang.reflect.Type

/** Converts a value of type F (a stored config entity) to a value of type T. */
interface Converter<F, out T> {

    /** Gives the converter between two types, or null when this factory can't handle them. */
    open class Factory {
        open fun <In, Out> converter(cloudConfig: CloudConfigCtrl, inType: Type, outType: Type): Converter<In, Out>? = null
    }

    /** The converter factory the instance falls back to for the entity types. */
    open class EntityConverterFactory : Factory()

    @Throws(IOException::class)
    fun convert(value: F): T?
}
