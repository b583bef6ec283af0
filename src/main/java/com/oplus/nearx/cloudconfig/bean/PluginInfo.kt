package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/** One plugin of a plugin config's manifest: its name, file MD5, size and, once unpacked, the file's path. Fields 1 to 4. */
class PluginInfo(
    val pluginName: String? = null,
    val md5: String? = null,
    val size: Long? = null,
    val filePath: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PluginInfo, Nothing>(ADAPTER, unknownFields) {

    fun copy(
        pluginName: String? = this.pluginName,
        md5: String? = this.md5,
        size: Long? = this.size,
        filePath: String? = this.filePath,
        unknownFields: ByteString = unknownFields()
    ): PluginInfo = PluginInfo(pluginName, md5, size, filePath, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PluginInfo> =
            object : ProtoAdapter<PluginInfo>(FieldEncoding.LENGTH_DELIMITED, PluginInfo::class.java) {
                override fun decode(reader: ProtoReader): PluginInfo {
                    var name: String? = null
                    var md5: String? = null
                    var size: Long? = null
                    var path: String? = null
                    val unknown = decodeWithUnknownFields(reader) { tag ->
                        when (tag) {
                            1 -> name = ProtoAdapter.STRING.decode(reader)
                            2 -> md5 = ProtoAdapter.STRING.decode(reader)
                            3 -> size = ProtoAdapter.INT64.decode(reader)
                            4 -> path = ProtoAdapter.STRING.decode(reader)
                            else -> readUnknownField(reader, tag)
                        }
                    }
                    return PluginInfo(name, md5, size, path, unknown)
                }

                override fun encode(writer: ProtoWriter, value: PluginInfo) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pluginName)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.md5)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.size)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.filePath)
                    writer.writeBytes(value.unknownFields())
                }

                override fun encodedSize(value: PluginInfo): Int =
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.pluginName) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.md5) +
                        ProtoAdapter.INT64.encodedSizeWithTag(3, value.size) +
                        ProtoAdapter.STRING.encodedSizeWithTag(4, value.filePath) +
                        value.unknownFields().size
            }
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is PluginInfo && unknownFields() == other.unknownFields() &&
        pluginName == other.pluginName && md5 == other.md5 && size == other.size && filePath == other.filePath

    override fun hashCode(): Int {
        if (hashCode == 0) {
            var h = pluginName?.hashCode() ?: 0
            h = h * 37 + (md5?.hashCode() ?: 0)
            h = h * 37 + (size?.hashCode() ?: 0)
            h = h * 37 + (filePath?.hashCode() ?: 0)
            hashCode = h
        }
        return hashCode
    }

    override fun toString(): String = "PluginInfo{pluginName=$pluginName, md5=$md5, size=$size, filePath=$filePath}"
}
