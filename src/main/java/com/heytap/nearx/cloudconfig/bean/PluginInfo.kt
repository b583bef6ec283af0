/*
 * Models a protobuf message that describes a plugin by name, md5 string, size as a 64-bit integer
 * and path, and converts it to and from wire bytes through the Wire runtime. The companion ADAPTER
 * decodes tags 1 to 4 into locals and builds an immutable instance. It encodes the same tags in
 * order, followed by the retained unknown bytes, and encodedSize mirrors encode. equals, hashCode,
 * toString and copy give value semantics over the four fields plus the unknown bytes.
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

class PluginInfo(
    val pluginName: String? = null,
    val md5: String? = null,
    val size: Long? = null,
    val path: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PluginInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Unknown bytes count toward equality, so two plugins with identical known fields but
     * different unrecognized fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PluginInfo) return false
        return unknownFields() == other.unknownFields()
                && pluginName == other.pluginName
                && md5 == other.md5
                && size == other.size
                && path == other.path
    }

    /**
     * Zero marks the cache as empty, so a message whose fields are all null hashes to 0 and is
     * recomputed on every call. With only size set to 5, the steps give 0, 0, 5 and then 185.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = pluginName?.hashCode() ?: 0
            result = result * 37 + (md5?.hashCode() ?: 0)
            result = result * 37 + (size?.hashCode() ?: 0)
            result = result * 37 + (path?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so a PluginInfo with nothing set prints as PluginInfo{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (pluginName != null) result += "pluginName=$pluginName"
        if (md5 != null) result += "md5=$md5"
        if (size != null) result += "size=$size"
        if (path != null) result += "path=$path"
        return result.joinToString(prefix = "PluginInfo{", separator = ", ", postfix = "}")
    }

    /**
     * @suppress
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Any argument not given falls back to the current value, unknown bytes included.
     */
    fun copy(
        pluginName: String? = this.pluginName,
        md5: String? = this.md5,
        size: Long? = this.size,
        path: String? = this.path,
        unknownFields: ByteString = this.unknownFields()
    ): PluginInfo = PluginInfo(pluginName, md5, size, path, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PluginInfo> = object :
            ProtoAdapter<PluginInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                javaClass
            ) {
            override fun decode(reader: ProtoReader): PluginInfo {
                var pluginName: String? = null
                var md5: String? = null
                var size: Long? = null
                var path: String? = null
                // Tags outside 1 to 4 go to readUnknownField. The value returned by
                // decodeWithUnknownFields becomes the message's unknownFields, which encode writes
                // back out.
                val unknownFields = decodeWithUnknownFields(reader) { tag ->
                    when (tag) {
                        1 -> pluginName = ProtoAdapter.STRING.decode(reader)
                        2 -> md5 = ProtoAdapter.STRING.decode(reader)
                        // INT64 decoding matches the Long type of size. If the tag repeats, the
                        // later value overwrites the earlier one.
                        3 -> size = ProtoAdapter.INT64.decode(reader)
                        4 -> path = ProtoAdapter.STRING.decode(reader)
                        else -> readUnknownField(reader, tag)
                    }
                }
                return PluginInfo(
                    pluginName = pluginName,
                    md5 = md5,
                    size = size,
                    path = path,
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: PluginInfo) {
                // A null field produces no output for its tag.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pluginName)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.md5)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.path)
                // Unknown bytes are appended after all four known fields.
                writer.writeBytes(value.unknownFields())
            }

            // This adds up the same five parts that encode writes, so a new field has to be added
            // to decode, encode and this size together.
            override fun encodedSize(value: PluginInfo) = value.unknownFields().size +
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.pluginName) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.md5) +
                    ProtoAdapter.INT64.encodedSizeWithTag(3, value.size) +
                    ProtoAdapter.STRING.encodedSizeWithTag(4, value.path)
        }
    }
}
