/*
 * Walks the fields of one protobuf message with Wire's ProtoReader, calling the handler per tag
 * until nextTag returns -1, then ends the message and returns an empty ByteString.
 */
package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.ProtoReader
import okio.ByteString

inline fun ProtoReader.forEachTag(tagHandler: (tag: Int) -> Any): ByteString {

    val token = beginMessage()

    while (true) {
        val tag = nextTag()
        if (tag == -1) {
            break
        }
        tagHandler(tag)
    }
    endMessage(token)

    return ByteString.EMPTY

}

fun ProtoReader.readUnknownField(tag: Int){

}
