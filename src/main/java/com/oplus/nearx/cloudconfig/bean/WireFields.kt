package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.Buffer
import okio.ByteString

/** Unknown fields read so far, per message being decoded on this thread (innermost last). */
private val unknownStack = ThreadLocal<ArrayList<Pair<ProtoReader, Buffer>>>()

/**
 * Reads one message: hands each tag to [tagHandler]; fields passed to [readUnknownField] are kept
 * and returned as raw bytes, so that encoding the message again keeps them.
 */
inline fun decodeWithUnknownFields(reader: ProtoReader, tagHandler: (Int) -> Unit): ByteString {
    val token = reader.beginMessage()
    val buffer = beginUnknownFields(reader)
    try {
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            tagHandler(tag)
        }
    } finally {
        endUnknownFields()
    }
    reader.endMessage(token)
    return buffer.readByteString()
}

@PublishedApi
internal fun beginUnknownFields(reader: ProtoReader): Buffer {
    val stack = unknownStack.get() ?: ArrayList<Pair<ProtoReader, Buffer>>().also { unknownStack.set(it) }
    val buffer = Buffer()
    stack.add(reader to buffer)
    return buffer
}

@PublishedApi
internal fun endUnknownFields() {
    unknownStack.get()?.let { if (it.isNotEmpty()) it.removeAt(it.size - 1) }
}

/** Reads the field of [tag] that the message doesn't know and keeps it with the message's unknown fields. */
fun readUnknownField(reader: ProtoReader, tag: Int) {
    val encoding: FieldEncoding = reader.peekFieldEncoding()
    @Suppress("UNCHECKED_CAST")
    val adapter = encoding.rawProtoAdapter() as ProtoAdapter<Any>
    val value = adapter.decode(reader)
    val buffer = unknownStack.get()?.lastOrNull { it.first === reader }?.second ?: return
    adapter.encodeWithTag(ProtoWriter(buffer), tag, value)
}

/** Decoding helpers under the names the older beans use. */
object WireDecodeHelper {
    inline fun decodeFields(reader: ProtoReader, tagHandler: (Int) -> Unit): ByteString =
        decodeWithUnknownFields(reader, tagHandler)

    fun skipField(reader: ProtoReader, tag: Int) = readUnknownField(reader, tag)
}

object ByteStringHelper {
    fun size(bytes: ByteString): Int = bytes.size
}

/** Gzip of the bytes (the check-update request body). */
fun ByteArray.gzipBytes(): ByteArray = gzip()

/** The bytes un-gzipped (the check-update answer). */
fun ByteArray.gunzipBytes(): ByteArray = unGzip()
