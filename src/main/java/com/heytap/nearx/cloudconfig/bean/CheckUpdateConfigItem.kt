/*
 * Defines a protobuf message pairing an optional config code with an optional integer version,
 * serialized through the Wire library. The companion ADAPTER reads tag 1 as a string and tag 2 as
 * an int32, and hands any other tag to readUnknownField. A decoded item re-encodes with its
 * unknown bytes appended after the known fields. Equality, hashing and copy all cover the unknown
 * bytes as well as the two fields.
 */
package com.heytap.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.oplus.nearx.cloudconfig.bean.decodeWithUnknownFields
import com.oplus.nearx.cloudconfig.bean.readUnknownField
import okio.ByteString

class CheckUpdateConfigItem(
    val config_code: String? = null,

    val version: Int? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigItem, Nothing>(ADAPTER, unknownFields) {

    // Builders are not supported for this message.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing {
        // This always throws, so copy is the way to derive a changed instance.
        throw AssertionError()
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<CheckUpdateConfigItem> =
            object : ProtoAdapter<CheckUpdateConfigItem>(
                FieldEncoding.LENGTH_DELIMITED,
                javaClass
            ) {
                // A field absent on the wire stays null. If a tag repeats, the last value read
                // wins, because each assignment overwrites the one before.
                override fun decode(reader: ProtoReader): CheckUpdateConfigItem {
                    var config_code: String? = null
                    var version: Int? = null
                    val unknownFields = decodeWithUnknownFields(reader) { tag ->
                        when (tag) {
                            1 -> config_code = ProtoAdapter.STRING.decode(reader)
                            2 -> version = ProtoAdapter.INT32.decode(reader)
                            else -> readUnknownField(reader, tag)
                        }
                    }
                    return CheckUpdateConfigItem(
                        config_code = config_code,
                        version = version,
                        unknownFields = unknownFields
                    )
                }

                override fun encode(writer: ProtoWriter, value: CheckUpdateConfigItem) {
                    // Wire writes nothing for a null value, so a null config_code or version adds
                    // no bytes. Output order is tag 1, then tag 2, then the preserved unknown
                    // bytes.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_code)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version)
                    writer.writeBytes(value.unknownFields())
                }

                // This must add up exactly the parts that encode writes, or sizes taken from it
                // would not match the bytes written.
                override fun encodedSize(value: CheckUpdateConfigItem): Int {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.config_code) +
                            ProtoAdapter.INT32.encodedSizeWithTag(2, value.version) +
                            value.unknownFields().size
                }
            }
    }


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckUpdateConfigItem) return false
        return unknownFields() == other.unknownFields()
                && config_code == other.config_code
                && version == other.version
    }

    override fun hashCode(): Int {
        // The value is cached in the Message base field, and 0 means not yet computed, so a hash
        // that truly works out to 0 is recomputed on every call. Example: with config_code null
        // and version 3, the result is 0*37+3 = 3.
        var result = hashCode
        if (result != 0) return result
        result = config_code?.hashCode() ?: 0
        result = result * 37 + (version?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out: version 2 alone prints CheckUpdateConfigItem{version=2}, and
        // with both null it prints CheckUpdateConfigItem{}.
        if (config_code != null) result += """config_code=$config_code"""
        if (version != null) result += """version=$version"""
        return result.joinToString(
            prefix = "CheckUpdateConfigItem{",
            separator = ", ",
            postfix = "}"
        )
    }

    fun copy(
        config_code: String? = this.config_code,
        version: Int? = this.version,
        unknownFields: ByteString = this.unknownFields()
    ) = CheckUpdateConfigItem(config_code, version, unknownFields)
}
