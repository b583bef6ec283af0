/*
 * Declares a shared placeholder string used for values that are not known.
 */
package cloudconfig.core

val unknownValue = "UNKNOWN"
