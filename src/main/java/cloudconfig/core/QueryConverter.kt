/*
 * Converts one query value from an input type to an output type.
 */
package cloudconfig.core

interface QueryConverter<In, Out> {
    fun convertQuery(value: In): Out
}
