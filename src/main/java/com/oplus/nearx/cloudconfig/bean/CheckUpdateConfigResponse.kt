/*
 * Models the reply to an update check: an optional error code, a list of update items, a product
 * id and a maximum product version, mapped to protobuf tags 1 to 4. The companion ADAPTER decodes
 * a stream field by field into local variables before it constructs the immutable object. It
 * encodes by writing the same tags in order, followed by the preserved unknown bytes. Equality,
 * hashing, printing and copying are written by hand over these four fields.
 */
package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Every field is optional: null scalars and an empty list are skipped on encode, and a decoded
 * response with nothing set keeps all of these defaults.
 */
class CheckUpdateConfigResponse(
    val error_code: Int? = null,
    val item_list: List<UpdateConfigItem> = emptyList(),
    val product_id: String? = null,
    val product_max_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigResponse, Nothing>(ADAPTER, unknownFields) {

    companion object {
        // The adapter is registered with the companion's class, not the message class.
        @JvmField
        internal val ADAPTER: ProtoAdapter<CheckUpdateConfigResponse> =
            object : ProtoAdapter<CheckUpdateConfigResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                javaClass
            ) {

                override fun decode(reader: ProtoReader): CheckUpdateConfigResponse {
                    var errorCode: Int? = null
                    val itemList = mutableListOf<UpdateConfigItem>()
                    var productId: String? = null
                    var productMaxVersion: Int? = null
                    // Each known tag fills its local slot; any other tag is read as raw bytes and
                    // collected into the returned unknown fields instead of causing a failure.
                    val unknownFields = decodeWithUnknownFields(reader) { tag: Int ->
                        when (tag) {
                            // INT32 decoding reads a varint, and when tag 1 repeats, the later
                            // value replaces the earlier one.
                            1 -> errorCode = ProtoAdapter.INT32.decode(reader)
                            // Tag 2 is repeated, so each occurrence adds one decoded
                            // UpdateConfigItem in the order seen.
                            2 -> itemList.add(UpdateConfigItem.ADAPTER.decode(reader))
                            3 -> productId = ProtoAdapter.STRING.decode(reader)
                            4 -> productMaxVersion = ProtoAdapter.INT32.decode(reader)
                            else -> readUnknownField(reader, tag)
                        }
                    }
                    return CheckUpdateConfigResponse(
                        errorCode,
                        itemList,
                        productId,
                        productMaxVersion,
                        unknownFields
                    )
                }

                // Tags are written in ascending order; a null error_code, product_id or
                // product_max_version and an empty item_list produce no bytes.
                override fun encode(writer: ProtoWriter, value: CheckUpdateConfigResponse) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.error_code)
                    UpdateConfigItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.item_list)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.product_max_version)
                    writer.writeBytes(value.unknownFields())
                }

                // This sum mirrors encode term for term, and the two must stay in step, because
                // the length written before a nested message comes from here.
                override fun encodedSize(value: CheckUpdateConfigResponse): Int =
                    ProtoAdapter.INT32.encodedSizeWithTag(1, value.error_code) +
                            UpdateConfigItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.item_list) +
                            ProtoAdapter.STRING.encodedSizeWithTag(3, value.product_id) +
                            ProtoAdapter.INT32.encodedSizeWithTag(4, value.product_max_version) +
                            value.unknownFields().size
            }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; responses are built with the constructor or copy rather than a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is CheckUpdateConfigResponse -> false
        // Unknown fields take part in equality although hashCode ignores them, which stays
        // consistent because equal objects still hash alike.
        unknownFields() != other.unknownFields() -> false
        error_code != other.error_code -> false
        item_list != other.item_list -> false
        product_id != other.product_id -> false
        product_max_version != other.product_max_version -> false
        else -> true
    }

    override fun hashCode(): Int {
        val result = hashCode
        // The hash is cached in the inherited field, where 0 means not yet computed. With every
        // field null or empty, it goes from 0 to 1 from the empty list, then to 37 and finally
        // 1369.
        return if (result != 0) result else {
            var hashCode = error_code?.hashCode() ?: 0
            hashCode = hashCode * 37 + item_list.hashCode()
            hashCode = hashCode * 37 + (product_id?.hashCode() ?: 0)
            hashCode = hashCode * 37 + (product_max_version?.hashCode() ?: 0)
            this.hashCode = hashCode
            hashCode
        }
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields are printed, so an error_code of 5 alone gives
        // CheckUpdateConfigResponse{error_code=5}.
        if (error_code != null) result += "error_code=$error_code"
        if (item_list.isNotEmpty()) result += "item_list=$item_list"
        if (product_id != null) result += "product_id=$product_id"
        if (product_max_version != null) result += "product_max_version=$product_max_version"
        return result.joinToString(prefix = "CheckUpdateConfigResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Unlisted arguments default to this instance's values, so copy(error_code = null) clears only
     * the code and keeps the items, id, version and unknown bytes.
     */
    fun copy(
        error_code: Int? = this.error_code,
        item_list: List<UpdateConfigItem> = this.item_list,
        product_id: String? = this.product_id,
        product_max_version: Int? = this.product_max_version,
        unknownFields: ByteString = this.unknownFields()
    ): CheckUpdateConfigResponse =
        CheckUpdateConfigResponse(
            error_code,
            item_list,
            product_id,
            product_max_version,
            unknownFields
        )
}
