package jallatro

class OemRomKeys {
    companion object {

        private val vendorTag = byteArrayOf(
            67, 111, 108, 111, 114, 79, 83,
        )

        private val brandTagUpper = byteArrayOf(
            79, 80, 80, 79,
        )

        private val brandTagLower = byteArrayOf(
            111, 112, 112, 111,
        )

        private val deviceTag = byteArrayOf(
            111, 110, 101, 112, 108, 117, 115,
        )

        private val channelTag = byteArrayOf(
            109, 111, 98, 105,
        )

        // Encoded host name, decoded as UTF-8 to build the server URL.
        private val hostBytes = byteArrayOf(
            115,
            108,
            98,
            45,
            97,
            112,
            105,
            115,
            110,
            100,
            45,
            105,
            110,
            46,
            104,
            101,
            121,
            116,
            97,
            112,
            109,
            111,
            98,
            105,
            108,
            101,
        )

        /**
         * Returns the stored array itself, so writing into the result changes the bytes every
         * later caller sees. ServerHost reads it once, on first access, so a later write does not
         * change its baseUrl.
         */
        fun getHostBytes(): ByteArray{
            return hostBytes
        }

    }
}
