/*
 * Exposes three fixed private integer values, 0, 1 and 2, only through companion getters, so
 * callers cannot change them.
 */
package o5

class Constants2 {
    companion object {
        private val flagZero = 0
        private val flagOne = 1
        private val flagTwo = 2

        fun getFlagZero(): Int {
            return flagZero
        }

        fun getFlagOne(): Int {
            return flagOne
        }

        fun getFlagTwo(): Int {
            return flagTwo
        }
    }
}
