package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * One config of a check-update answer: its code, type (1 database, 2 file, 3 plugin), the newest
 * version, where to download it and whether only over Wi-Fi (1). Fields 1 to 5 of the message.
 */
class UpdateConfigItem(
    val config_code: String? = null,
    val type: Int? = null,
    val version: Int? = null,
    val url: String? = null,
    val download_under_wifi: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateConfigItem, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateConfigItem> =
            object : ProtoAdapter<UpdateConfigItem>(FieldEncoding.LENGTH_DELIMITED, UpdateConfigItem::class.java) {
                override fun decode(reader: ProtoReader): UpdateConfigItem {
                    var code: String? = null
                    var type: Int? = null
                    var version: Int? = null
                    var url: String? = null
                    var wifi: Int? = null
                    val unknown = decodeWithUnknownFields(reader) { tag ->
                        when (tag) {
                            1 -> code = ProtoAdapter.STRING.decode(reader)
                            2 -> type = ProtoAdapter.INT32.decode(reader)
                            3 -> version = ProtoAdapter.INT32.decode(reader)
                            4 -> url = ProtoAdapter.STRING.decode(reader)
                            5 -> wifi = ProtoAdapter.INT32.decode(reader)
                            else -> readUnknownField(reader, tag)
                        }
                    }
                    return UpdateConfigItem(code, type, version, url, wifi, unknown)
                }

                override fun encode(writer: ProtoWriter, value: UpdateConfigItem) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.config_code)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.version)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.url)
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.download_under_wifi)
                    writer.writeBytes(value.unknownFields())
                }

                override fun encodedSize(value: UpdateConfigItem): Int =
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.config_code) +
                        ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) +
                        ProtoAdapter.INT32.encodedSizeWithTag(3, value.version) +
                        ProtoAdapter.STRING.encodedSizeWithTag(4, value.url) +
                        ProtoAdapter.INT32.encodedSizeWithTag(5, value.download_under_wifi) +
                        value.unknownFields().size
            }
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is UpdateConfigItem &&
        unknownFields() == other.unknownFields() && config_code == other.config_code && type == other.type &&
        version == other.version && url == other.url && download_under_wifi == other.download_under_wifi

    override fun hashCode(): Int {
        if (hashCode == 0) {
            var h = config_code?.hashCode() ?: 0
            h = h * 37 + (type ?: 0)
            h = h * 37 + (version ?: 0)
            h = h * 37 + (url?.hashCode() ?: 0)
            h = h * 37 + (download_under_wifi ?: 0)
            hashCode = h
        }
        return hashCode
    }

    override fun toString(): String =
        "UpdateConfigItem{config_code=$config_code, type=$type, version=$version, url=$url, download_under_wifi=$download_under_wifi}"
}
