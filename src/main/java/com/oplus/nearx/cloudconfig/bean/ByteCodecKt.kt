/*
 * Gzip-compresses and decompresses byte arrays in memory through okio, plus one-line wrappers that
 * turn files and streams into okio sinks and sources and wrap them in gzip or a buffer, so they
 * chain as stream, sink, gzip, buffer.
 */
package com.oplus.nearx.cloudconfig.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream

import okio.ByteString
import okio.GzipSink
import okio.GzipSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source

fun ByteArray.gzip(): ByteArray {

    // The buffered gzip sink is closed by use before toByteArray, so the gzip trailer is already
    // in the stream when the bytes are read.
    ByteArrayOutputStream(size).use { byteOutputStream ->
        byteOutputStream.toSkin().toGzip().toBuffer().use {
            it.write(this)
        }
        return byteOutputStream.toByteArray()
    }

}

fun ByteArray.unGzip(): ByteArray {
    GzipSource(ByteArrayInputStream(this).source()).run {
        buffer().run {
            val byteArray = readByteArray()
            close()
            return byteArray
        }

    }
}

fun ByteString.sizes(): Int {
    return size
}

fun Sink.toBuffer() = this.buffer()

fun Source.toBuffer() = this.buffer()

fun Sink.toGzip() = GzipSink(this)

fun Source.toGzip() = GzipSource(this)

fun File.toSink(): Sink = this.sink()

fun OutputStream.toSkin(): Sink = this.sink()

fun File.toSource(): Source = this.source()

fun InputStream.toSource(): Source = this.source()
