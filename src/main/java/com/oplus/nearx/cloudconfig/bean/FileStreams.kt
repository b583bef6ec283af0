package com.oplus.nearx.cloudconfig.bean

import okio.BufferedSink
import okio.BufferedSource
import okio.GzipSource
import okio.Sink
import okio.Source
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.InputStream

/** Sink writing the file (created with its folders if missing; replaces the file's content). */
fun fileSink(file: File): Sink {
    file.parentFile?.let { if (!it.exists()) it.mkdirs() }
    return file.sink()
}

fun fileSource(file: File): Source = file.source()

fun inputStreamSource(input: InputStream): Source = input.source()

fun bufferedSink(sink: Sink): BufferedSink = sink.buffer()

fun bufferedSource(source: Source): BufferedSource = source.buffer()

@JvmName("gzipSourceOf")
fun gzipSource(source: Source): Source = GzipSource(source)

fun Sink.bufferSink(): BufferedSink = buffer()

fun Source.bufferSource(): BufferedSource = buffer()

fun Source.gzipSource(): Source = GzipSource(this)
