package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/** The device facts sent with a check-update request (fields 1 to 11 of the message). */
class SystemCondition(
    val rom_version: String? = null,
    val manufacturer: String? = null,
    val brand: String? = null,
    val os_name: String? = null,
    val platform: String? = null,
    val model: String? = null,
    val sdk_version: Int? = null,
    val locale: String? = null,
    val rom_name: String? = null,
    val api_level: Int? = null,
    val screen_density: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SystemCondition, Nothing>(ADAPTER, unknownFields) {

    private fun strings() = listOf(rom_version, manufacturer, brand, os_name, platform, model)

    companion object {
        private val STRING_TAGS = listOf(1, 2, 3, 4, 5, 6)

        @JvmField
        val ADAPTER: ProtoAdapter<SystemCondition> =
            object : ProtoAdapter<SystemCondition>(FieldEncoding.LENGTH_DELIMITED, SystemCondition::class.java) {
                override fun decode(reader: ProtoReader): SystemCondition {
                    val s = arrayOfNulls<String>(6)
                    var sdk: Int? = null
                    var locale: String? = null
                    var romName: String? = null
                    var api: Int? = null
                    var density: Int? = null
                    val unknown = decodeWithUnknownFields(reader) { tag ->
                        when (tag) {
                            in 1..6 -> s[tag - 1] = ProtoAdapter.STRING.decode(reader)
                            7 -> sdk = ProtoAdapter.INT32.decode(reader)
                            8 -> locale = ProtoAdapter.STRING.decode(reader)
                            9 -> romName = ProtoAdapter.STRING.decode(reader)
                            10 -> api = ProtoAdapter.INT32.decode(reader)
                            11 -> density = ProtoAdapter.INT32.decode(reader)
                            else -> readUnknownField(reader, tag)
                        }
                    }
                    return SystemCondition(s[0], s[1], s[2], s[3], s[4], s[5], sdk, locale, romName, api, density, unknown)
                }

                override fun encode(writer: ProtoWriter, value: SystemCondition) {
                    value.strings().forEachIndexed { i, v -> ProtoAdapter.STRING.encodeWithTag(writer, STRING_TAGS[i], v) }
                    ProtoAdapter.INT32.encodeWithTag(writer, 7, value.sdk_version)
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.locale)
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.rom_name)
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.api_level)
                    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.screen_density)
                    writer.writeBytes(value.unknownFields())
                }

                override fun encodedSize(value: SystemCondition): Int =
                    value.strings().mapIndexed { i, v -> ProtoAdapter.STRING.encodedSizeWithTag(STRING_TAGS[i], v) }.sum() +
                        ProtoAdapter.INT32.encodedSizeWithTag(7, value.sdk_version) +
                        ProtoAdapter.STRING.encodedSizeWithTag(8, value.locale) +
                        ProtoAdapter.STRING.encodedSizeWithTag(9, value.rom_name) +
                        ProtoAdapter.INT32.encodedSizeWithTag(10, value.api_level) +
                        ProtoAdapter.INT32.encodedSizeWithTag(11, value.screen_density) +
                        value.unknownFields().size
            }
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = other is SystemCondition &&
        unknownFields() == other.unknownFields() && strings() == other.strings() && sdk_version == other.sdk_version &&
        locale == other.locale && rom_name == other.rom_name && api_level == other.api_level &&
        screen_density == other.screen_density

    override fun hashCode(): Int {
        if (hashCode == 0) {
            hashCode = listOf(strings(), sdk_version, locale, rom_name, api_level, screen_density).hashCode()
        }
        return hashCode
    }

    override fun toString(): String =
        "SystemCondition{rom_version=$rom_version, manufacturer=$manufacturer, brand=$brand, os_name=$os_name, " +
            "platform=$platform, model=$model, sdk_version=$sdk_version, locale=$locale, rom_name=$rom_name, " +
            "api_level=$api_level, screen_density=$screen_density}"
}
