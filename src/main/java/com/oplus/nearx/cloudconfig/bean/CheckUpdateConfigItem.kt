/*
 * Holds one config entry, a code and a version, and converts it to and from protobuf through a
 * Wire adapter. decode reads tag 1 as the code and tag 2 as the version. encode writes both back
 * under the same tags, followed by the kept unknown bytes, and encodedSize adds up the same three
 * parts. equals also compares the unknown bytes, while hashCode and toString use only the two
 * fields.
 */
package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import kotlin.DeprecationLevel
import okio.ByteString

/**
 * The type Check Update config Item.
 */
class CheckUpdateConfigItem(
        val config_code: String? = null,
        val version: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigItem, Nothing>(ADAPTER, unknownFields) {
    companion object {

        /**
         * Adapter that reads and writes [CheckUpdateConfigItem] in protobuf form.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CheckUpdateConfigItem> =
                object : ProtoAdapter<CheckUpdateConfigItem>(FieldEncoding.LENGTH_DELIMITED, javaClass) {
                    // Tags other than 1 and 2 go to skipField. The result of decodeFields is kept
                    // as unknownFields, and encode writes it back out. A tag that is absent from
                    // the input leaves its field null.
                    override fun decode(reader: ProtoReader): CheckUpdateConfigItem {
                        var config_code: String? = null
                        var version: Int? = null
                        val unknownFields = WireDecodeHelper.decodeFields(reader) { key ->
                            when (key) {
                                1 -> config_code = ProtoAdapter.STRING.decode(reader)
                                2 -> version = ProtoAdapter.INT32.decode(reader)
                                else -> WireDecodeHelper.skipField(reader, key)
                            }
                        }
                        return CheckUpdateConfigItem(
                                config_code = config_code,
                                version = version,
                                unknownFields = unknownFields
                        )
                    }

                    override fun encode(writer: ProtoWriter, value: CheckUpdateConfigItem) {
                        // encodeWithTag writes nothing for a null value, so an absent field is
                        // left out of the output.
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_code)
                        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version)
                        writer.writeBytes(value.unknownFields())
                    }

                    override
                    // This must stay in step with encode, covering the same tags and the same
                    // unknown bytes.
                    fun encodedSize(value: CheckUpdateConfigItem): Int =
                            ProtoAdapter.STRING.encodedSizeWithTag(1, value.config_code) +
                                    ProtoAdapter.INT32.encodedSizeWithTag(2, value.version) +
                                    ByteStringHelper.size(value.unknownFields())
                }
    }

    fun copy(
            config_code: String? = this.config_code,
            version: Int? = this.version,
            unknownFields: ByteString = this.unknownFields()
    ): CheckUpdateConfigItem = CheckUpdateConfigItem(config_code, version, unknownFields)

    override fun hashCode(): Int {
        // A cached 0 means the hash is not yet computed, so a hash that is truly 0 is recomputed
        // on every call. Example: code null and version 3 give 0*37+3 = 3. Unknown fields are not
        // used, and equal items still hash alike.
        var result = hashCode
        if (result != 0) {
            return result
        }
        result = (config_code?.hashCode() ?: 0) * 37 + (version?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CheckUpdateConfigItem) {
            return false
        }
        // Two items are equal only when their unknown bytes match as well as both fields.
        return (unknownFields() == other.unknownFields() &&
                config_code == other.config_code &&
                version == other.version)
    }

    override fun toString(): String {
        // Null fields are omitted, so with both fields null the result is CheckUpdateConfigItem{}.
        val arrayList = mutableListOf<String>()

        if (config_code != null) {
            arrayList.add("config_code=$config_code")
        }

        if (version != null) {
            arrayList.add("version=$version")
        }
        return arrayList.joinToString(prefix = "CheckUpdateConfigItem{", separator = ", ", postfix = "}")
    }

    /**
     * No builder is offered here; call copy to change a field instead.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError()
}
