package com.oplus.nearx.cloudconfig.bean

import com.squareup.wire.ProtoReader as WireReader
import okio.ByteString

/**
 * Reads tags until -1 marks the end of the message. endMessage(token) then closes the scope opened
 * by beginMessage.
 */
inline fun WireReader.forEachTag(tagHandler: (tag: Int) -> Any): ByteString {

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

fun WireReader.readUnknownField(tag: Int){

}
