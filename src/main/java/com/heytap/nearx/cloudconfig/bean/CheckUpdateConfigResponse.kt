/*
 * Models a protobuf message holding an error code, a repeated list of UpdateConfigItem entries, a
 * product id and a maximum product version, and converts it to and from wire bytes through the
 * Wire runtime. The companion ADAPTER does the conversion. decode reads tagged fields into locals
 * and builds an immutable instance. encode and encodedSize walk the same four tags in order and
 * then add the retained unknown bytes. equals, hashCode, toString and copy give value semantics
 * over the four fields plus those unknown bytes.
 */
package com.heytap.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.oplus.nearx.cloudconfig.bean.decodeWithUnknownFields
import com.oplus.nearx.cloudconfig.bean.readUnknownField
import com.oplus.nearx.cloudconfig.bean.UpdateConfigItem
import okio.ByteString

class CheckUpdateConfigResponse(
    val error_code: Int? = null,
    val item_list: List<UpdateConfigItem> = emptyList(),
    val product_id: String? = null,
    val product_max_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigResponse, Nothing>(ADAPTER, unknownFields) {

    /**
     * Two messages are equal only when their unknown bytes also match, so a message carrying an
     * unrecognized extra field differs from one built without it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckUpdateConfigResponse) return false
        return unknownFields() == other.unknownFields()
                && error_code == other.error_code
                && item_list == other.item_list
                && product_id == other.product_id
                && product_max_version == other.product_max_version
    }

    /**
     * The result is cached in the inherited hashCode slot, with 0 meaning not yet computed. For
     * example, error_code 1, an empty item_list (list hash 1) and both other fields null give 1,
     * then 38, 1406 and 52022. Unknown bytes are left out, and equal messages still hash alike.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = error_code?.hashCode() ?: 0
            result = result * 37 + item_list.hashCode()
            result = result * 37 + (product_id?.hashCode() ?: 0)
            result = result * 37 + (product_max_version?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields and an empty item_list are left out, so a response holding only error_code 0
     * prints as CheckUpdateConfigResponse{error_code=0}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (error_code != null) result += "error_code=$error_code"
        if (item_list.isNotEmpty()) result += "item_list=$item_list"
        if (product_id != null) result += "product_id=$product_id"
        if (product_max_version != null) result += "product_max_version=$product_max_version"
        return result.joinToString(prefix = "CheckUpdateConfigResponse{", separator = ", ", postfix = "}")
    }
    /**
     * @suppress
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Each argument defaults to the current value, including the unknown bytes, so changing one
     * field keeps everything else, even data this class does not understand.
     */
    fun copy(
        error_code: Int? = this.error_code,
        item_list: List<UpdateConfigItem> = this.item_list,
        product_id: String? = this.product_id,
        product_max_version: Int? = this.product_max_version,
        unknownFields: ByteString = this.unknownFields()
    ): CheckUpdateConfigResponse = CheckUpdateConfigResponse(error_code, item_list, product_id, product_max_version, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckUpdateConfigResponse> = object : ProtoAdapter<CheckUpdateConfigResponse>(
                FieldEncoding.LENGTH_DELIMITED, javaClass) {
            override fun decode(reader: ProtoReader): CheckUpdateConfigResponse {
                var error_code: Int? = null
                val item_list = mutableListOf<UpdateConfigItem>()
                var product_id: String? = null
                var product_max_version: Int? = null
                // The lambda runs once for each tag read from the stream, and the value returned
                // here becomes the new message's unknownFields.
                val unknownFields = decodeWithUnknownFields(reader) { tag ->
                    when (tag) {
                        // If a scalar tag appears more than once, the last value read wins.
                        1 -> error_code = ProtoAdapter.INT32.decode(reader)
                        // Each occurrence of tag 2 appends one decoded item, so the list keeps the
                        // order of the stream.
                        2 -> item_list.add(UpdateConfigItem.ADAPTER.decode(reader))
                        3 -> product_id = ProtoAdapter.STRING.decode(reader)
                        4 -> product_max_version = ProtoAdapter.INT32.decode(reader)
                        else -> readUnknownField(reader, tag)
                    }
                }
                return CheckUpdateConfigResponse(
                        error_code = error_code,
                        item_list = item_list,
                        product_id = product_id,
                        product_max_version = product_max_version,
                        unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: CheckUpdateConfigResponse) {
                // A null value writes nothing for its tag, so absent optional fields take no
                // bytes.
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.error_code)
                UpdateConfigItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.item_list)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.product_max_version)
                // Unknown bytes are written last, so after re-encoding they follow the four known
                // fields wherever they first appeared.
                writer.writeBytes(value.unknownFields())
            }

            // This sum must match exactly what encode writes, because Wire relies on this size
            // when the message is nested inside another.
            override fun encodedSize(value: CheckUpdateConfigResponse) = value.unknownFields().size +
                    ProtoAdapter.INT32.encodedSizeWithTag(1, value.error_code) +
                    UpdateConfigItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.item_list) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_id) +
                    ProtoAdapter.INT32.encodedSizeWithTag(4, value.product_max_version)
        }
    }
}
