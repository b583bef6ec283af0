/*
 * Tells whether a class is a numeric primitive; char, boolean and boxed types give false.
 */
package app.hub.error;

public class PrimitiveTypeUtils {

    public static boolean isNumericPrimitive(Class<?> clz){
        return clz==byte.class || clz== int.class || clz== short.class || clz== float.class || clz== double.class || clz== long.class;
    }

}
