/*
 * Defines the protobuf request carrying a list of CheckUpdateConfigItem entries, a product id, a
 * SystemCondition and a string-to-string map of custom parameters, serialized with Wire. The
 * companion ADAPTER decodes by tag number and accumulates the item list and the map across every
 * occurrence of their tags. It encodes in tag order 1 to 4, then appends any unknown-field bytes
 * kept from decoding. Each item goes through CheckUpdateConfigItem.ADAPTER, so that adapter's
 * null-skipping applies inside every entry.
 */
package com.heytap.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.oplus.nearx.cloudconfig.bean.decodeWithUnknownFields
import com.oplus.nearx.cloudconfig.bean.readUnknownField
import com.oplus.nearx.cloudconfig.bean.SystemCondition
import okio.ByteString

/**
 * custom_params has no default, so every caller must pass a map, using an empty one when there are
 * no parameters.
 */
class CheckUpdateConfigRequest(
        val item_list: List<CheckUpdateConfigItem> = emptyList(),

        val product_id: String? = null,

        val system_condition: SystemCondition? = null,

        val custom_params: Map<String, String>,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckUpdateConfigRequest, Nothing>(ADAPTER, unknownFields) {

    // Builders are not supported for this message.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckUpdateConfigRequest> = object : ProtoAdapter<CheckUpdateConfigRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                javaClass
        ) {
            // Wire's map adapter treats each entry as its own tagged key/value record on the wire,
            // so one decode call yields a map holding a single entry.
            private val custom_paramsAdapter: ProtoAdapter<Map<String, String>> =
                    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)

            override fun decode(reader: ProtoReader): CheckUpdateConfigRequest {
                // The collections start empty and fill as tags arrive. A request with no items or
                // params therefore decodes to an empty list and map, never null.
                val item_list = mutableListOf<CheckUpdateConfigItem>()
                var product_id: String? = null
                var system_condition: SystemCondition? = null
                val custom_params = mutableMapOf<String, String>()
                val unknownFields = decodeWithUnknownFields(reader) { tag ->
                    when (tag) {
                        // Each tag-1 occurrence holds one item, and repeated tags append in wire
                        // order.
                        1 -> item_list.add(CheckUpdateConfigItem.ADAPTER.decode(reader))
                        2 -> product_id = ProtoAdapter.STRING.decode(reader)
                        3 -> system_condition = SystemCondition.ADAPTER.decode(reader)
                        // putAll merges each single-entry map into the result, so a key seen twice
                        // keeps the later value.
                        4 -> custom_params.putAll(custom_paramsAdapter.decode(reader))
                        else -> readUnknownField(reader, tag)
                    }
                }
                return CheckUpdateConfigRequest(
                        item_list = item_list,
                        product_id = product_id,
                        system_condition = system_condition,
                        custom_params = custom_params,
                        unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: CheckUpdateConfigRequest) {
                // asRepeated writes one tag-1 record per item, and an empty list writes nothing.
                CheckUpdateConfigItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_list)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_id)
                SystemCondition.ADAPTER.encodeWithTag(writer, 3, value.system_condition)
                custom_paramsAdapter.encodeWithTag(writer, 4, value.custom_params)
                writer.writeBytes(value.unknownFields())
            }

            override fun encodedSize(value: CheckUpdateConfigRequest): Int {
                // This sums the same five parts that encode writes, through the same adapters, so
                // the size and the written bytes stay consistent.
                return CheckUpdateConfigItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item_list) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_id) +
                        SystemCondition.ADAPTER.encodedSizeWithTag(3, value.system_condition) +
                        custom_paramsAdapter.encodedSizeWithTag(4, value.custom_params) +
                        value.unknownFields().size
            }
        }
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (other === this) return true
        if (other !is CheckUpdateConfigRequest) return false
        // List comparison depends on order, so the same items in another order make two requests
        // unequal. Map comparison ignores entry order.
        return unknownFields() == other.unknownFields()
                && item_list == other.item_list
                && product_id == other.product_id
                && system_condition == other.system_condition
                && custom_params == other.custom_params
    }

    override fun hashCode(): Int {
        // The hash is cached as in CheckUpdateConfigItem. An empty list hashes to 1 and an empty
        // map to 0, so with a null id and null condition the result is ((1*37+0)*37+0)*37+0 =
        // 50653.
        var result = hashCode
        if (result != 0) return result
        result = item_list.hashCode()
        result = result * 37 + (product_id?.hashCode() ?: 0)
        result = result * 37 + (system_condition?.hashCode() ?: 0)
        result = result * 37 + custom_params.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty collections and null fields are omitted from the text.
        if (item_list.isNotEmpty()) result += """item_list=$item_list"""
        if (product_id != null) result += """product_id=$product_id"""
        if (system_condition != null) result += """system_condition=$system_condition"""
        if (custom_params.isNotEmpty()) result += """custom_params=$custom_params"""
        return result.joinToString(prefix = "CheckUpdateConfigRequest{", separator = ", ", postfix = "}")
    }

    /**
     * The defaults keep every current value, including the unknown bytes, so copy(product_id = x)
     * changes only the id.
     */
    fun copy(
            item_list: List<CheckUpdateConfigItem> = this.item_list,
            product_id: String? = this.product_id,
            system_condition: SystemCondition? = this.system_condition,
            custom_params: Map<String, String> = this.custom_params,
            unknownFields: ByteString = this.unknownFields()
    ) = CheckUpdateConfigRequest(item_list, product_id, system_condition, custom_params, unknownFields)
}
