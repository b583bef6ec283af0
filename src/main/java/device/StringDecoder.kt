package device

/**
 * The coding of the device info's hidden strings (system property keys, class and method names). The code hides these
 * strings from a reader, so nothing is decoded here: each one reads as empty, like the constants the first commit left
 * blank.
 */
object StringDecoder {

    fun decode(coded: String): String = ""
}
