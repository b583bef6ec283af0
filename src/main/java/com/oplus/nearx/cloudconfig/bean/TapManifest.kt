package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * The manifest (file `TapManifest`) of a plugin config: artifact id and version, its plugins and
 * extra info; isDownLoad and resultCode (0 loaded, 1 no valid version, 2 failed) say what the
 * device has of it. Fields 1 to 6.
 */
class TapManifest(
    val artifactId: String? = null,
    val artifactVersion: Int? = null,
    val pluginList: List<PluginInfo> = emptyList(),
    val extInfo: String? = null,
    val isDownLoad: Boolean? = null,
    val resultCode: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TapManifest, Nothing>(ADAPTER, unknownFields) {

    fun copy(
        artifactId: String? = this.artifactId,
        artifactVersion: Int? = this.artifactVersion,
        pluginList: List<PluginInfo> = this.pluginList,
        extInfo: String? = this.extInfo,
        isDownLoad: Boolean? = this.isDownLoad,
        resultCode: Int? = this.resultCode,
        unknownFields: ByteString = unknownFields()
    ): TapManifest = TapManifest(artifactId, artifactVersion, pluginList, extInfo, isDownLoad, resultCode, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TapManifest> =
            object : ProtoAdapter<TapManifest>(FieldEncoding.LENGTH_DELIMITED, TapManifest::class.java) {
                override fun decode(reader: ProtoReader): TapManifest {
                    var id: String? = null
                    var version: Int? = null
                    val plugins = mutableListOf<PluginInfo>()
                    var ext: String? = null
                    var downloaded: Boolean? = null
                    var code: Int? = null
                    val unknown = decodeWithUnknownFields(reader) { tag ->
                        when (tag) {
                            1 -> id = ProtoAdapter.STRING.decode(reader)
                            2 -> version = ProtoAdapter.INT32.decode(reader)
                            3 -> plugins.add(PluginInfo.ADAPTER.decode(reader))
                            4 -> ext = ProtoAdapter.STRING.decode(reader)
                            5 -> downloaded = ProtoAdapter.BOOL.decode(reader)
                            6 -> code = ProtoAdapter.INT32.decode(reader)
                            else -> readUnknownField(reader, tag)
                        }
                    }
                    return TapManifest(id, version, plugins, ext, downloaded, code, unknown)
                }

                override fun encode(writer: ProtoWriter, value: TapManifest) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.artifactId)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.artifactVersion)
                    PluginInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.pluginList)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extInfo)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.isDownLoad)
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.resultCode)
                    writer.writeBytes(value.unknownFields())
                }

                override fun encodedSize(value: TapManifest): Int =
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.artifactId) +
                        ProtoAdapter.INT32.encodedSizeWithTag(2, value.artifactVersion) +
                        PluginInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.pluginList) +
                        ProtoAdapter.STRING.encodedSizeWithTag(4, value.extInfo) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(5, value.isDownLoad) +
                        ProtoAdapter.INT32.encodedSizeWithTag(6, value.resultCode) +
                        value.unknownFields().size
            }
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is TapManifest && unknownFields() == other.unknownFields() &&
        artifactId == other.artifactId && artifactVersion == other.artifactVersion && pluginList == other.pluginList &&
        extInfo == other.extInfo && isDownLoad == other.isDownLoad && resultCode == other.resultCode

    override fun hashCode(): Int {
        if (hashCode == 0) {
            var h = artifactId?.hashCode() ?: 0
            h = h * 37 + (artifactVersion ?: 0)
            h = h * 37 + pluginList.hashCode()
            h = h * 37 + (extInfo?.hashCode() ?: 0)
            h = h * 37 + (isDownLoad?.hashCode() ?: 0)
            h = h * 37 + (resultCode ?: 0)
            hashCode = h
        }
        return hashCode
    }

    override fun toString(): String =
        "TapManifest{artifactId=$artifactId, artifactVersion=$artifactVersion, pluginList=$pluginList, extInfo=$extInfo, isDownLoad=$isDownLoad, resultCode=$resultCode}"
}
