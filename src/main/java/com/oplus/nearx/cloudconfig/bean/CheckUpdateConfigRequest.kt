/*
 * Models the update-check request and converts it to and from the protobuf wire format through the
 * Wire library. The companion ADAPTER handles both directions. Decode reads tagged fields one at a
 * time into local accumulators and then builds an immutable instance. Encode and encodedSize walk
 * the same four tags in ascending order, then append any unknown fields kept from decoding.
 * Equality and copy carry those unknown bytes, while hashCode and toString use only the four
 * declared fields.
 */
package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * custom_params has no default, so every caller must pass a map, possibly empty; null scalars and
 * an empty list or map are written as absent on the wire.
 */
internal class CheckUpdateConfigRequest(
    val item_list: List<CheckUpdateConfigItem> = emptyList(),
    val product_id: String? = null,
    val system_condition: SystemCondition? = null,
    val custom_params: Map<String, String>,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigRequest, Nothing>(ADAPTER, unknownFields) {

    companion object {
        // The adapter is registered with the companion's class, not the message class.
        @JvmField
        internal val ADAPTER: ProtoAdapter<CheckUpdateConfigRequest> =
            object : ProtoAdapter<CheckUpdateConfigRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                javaClass
            ) {
                // Map fields travel as repeated key/value entries under tag 4, and this single
                // adapter both reads and writes them, so decoding and encoding agree on the entry
                // layout.
                private val customParamsAdapter: ProtoAdapter<Map<String, String>> =
                    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)

                override fun decode(reader: ProtoReader): CheckUpdateConfigRequest {
                    val itemList = mutableListOf<CheckUpdateConfigItem>()
                    var productId: String? = null
                    var systemCondition: SystemCondition? = null
                    val customParams = mutableMapOf<String, String>()
                    // The lambda runs once per field found in the stream; tags not handled below
                    // are kept as raw bytes and returned, so they survive a later encode.
                    val unknownFields = decodeWithUnknownFields(reader) { tag: Int ->
                        when (tag) {
                            // Tag 1 may occur many times, and each occurrence appends one item in
                            // stream order.
                            1 -> itemList.add(CheckUpdateConfigItem.ADAPTER.decode(reader))
                            // If tag 2 appears more than once, the last occurrence wins, because
                            // each one overwrites the variable.
                            2 -> productId = ProtoAdapter.STRING.decode(reader)
                            3 -> systemCondition = SystemCondition.ADAPTER.decode(reader)
                            // putAll lets a later entry replace an earlier one with the same key,
                            // so a duplicate key keeps the value read last.
                            4 -> customParams.putAll(customParamsAdapter.decode(reader))
                            else -> readUnknownField(reader, tag)
                        }
                    }
                    return CheckUpdateConfigRequest(
                        itemList, productId, systemCondition, customParams,
                        unknownFields
                    )
                }

                override fun encode(writer: ProtoWriter, value: CheckUpdateConfigRequest) {
                    CheckUpdateConfigItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_list)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_id)
                    SystemCondition.ADAPTER.encodeWithTag(writer, 3, value.system_condition)
                    customParamsAdapter.encodeWithTag(writer, 4, value.custom_params)
                    // Unknown fields are written last, after the known tags, so a message that is
                    // decoded and then encoded keeps the bytes it did not understand.
                    writer.writeBytes(value.unknownFields())
                }

                // Must add up to exactly what encode writes, because Wire uses this size to
                // length-prefix the message when it is nested; any change to encode needs the same
                // change here.
                override fun encodedSize(value: CheckUpdateConfigRequest): Int =
                    CheckUpdateConfigItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item_list) +
                            ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_id) +
                            SystemCondition.ADAPTER.encodedSizeWithTag(3, value.system_condition) +
                            customParamsAdapter.encodedSizeWithTag(4, value.custom_params) +
                            value.unknownFields().size

            }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; instances are made with the constructor or copy instead of a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is CheckUpdateConfigRequest -> false
        // Unknown bytes count toward equality, so two requests with equal fields but different
        // unknown fields are unequal.
        unknownFields() != other.unknownFields() -> false
        item_list != other.item_list -> false
        product_id != other.product_id -> false
        system_condition != other.system_condition -> false
        custom_params != other.custom_params -> false
        else -> true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. For
        // an all-empty request the result starts at 1 from the empty list, then becomes 37 and
        // 1369, and ends at 50653, because null values and the empty map each add 0.
        val result = hashCode
        return if (result != 0) result else {
            var hashCode = item_list.hashCode()
            hashCode = hashCode * 37 + (product_id?.hashCode() ?: 0)
            hashCode = hashCode * 37 + (system_condition?.hashCode() ?: 0)
            hashCode = hashCode * 37 + custom_params.hashCode()
            this.hashCode = hashCode
            hashCode
        }
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty collections and null fields are left out, so a request with only product_id set to
        // p prints CheckUpdateConfigRequest{product_id=p}.
        if (item_list.isNotEmpty()) result += "item_list=$item_list"
        if (product_id != null) result += "product_id=$product_id"
        if (system_condition != null) result += "system_condition=$system_condition"
        if (custom_params.isNotEmpty()) result += "custom_params=$custom_params"
        return result.joinToString(prefix = "CheckUpdateConfigRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(product_id = x) keeps the items,
     * condition, map and unknown bytes unchanged.
     */
    fun copy(
        item_list: List<CheckUpdateConfigItem> = this.item_list,
        product_id: String? = this.product_id,
        system_condition: SystemCondition? = this.system_condition,
        custom_params: Map<String, String> = this.custom_params,
        unknownFields: ByteString = this.unknownFields()
    ): CheckUpdateConfigRequest =
        CheckUpdateConfigRequest(
            item_list,
            product_id,
            system_condition,
            custom_params,
            unknownFields
        )
}
