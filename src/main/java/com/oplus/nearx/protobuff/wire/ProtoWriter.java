/*
 * Encodes protobuf wire-format values straight into an okio BufferedSink: tags, base-128 varints,
 * little-endian fixed-width numbers, UTF-8 strings and raw bytes. The static helpers predict how
 * many bytes a write will take, and they match the writers, so int32Size and writeInt32 both use
 * ten bytes for negatives.
 */
package com.oplus.nearx.protobuff.wire;

import java.io.IOException;

import okio.BufferedSink;
import okio.ByteString;

public final class ProtoWriter {
    private final BufferedSink sink;

    public ProtoWriter(BufferedSink sinkParam) {
        sink = sinkParam;
    }

    static int decodeZigZag32(int n) {
        return n >>> 1 ^ -(n & 1);
    }

    static long decodeZigZag64(long n) {
        return n >>> 1 ^ -(n & 1);
    }

    /**
     * Maps small magnitudes to small unsigned values: -1 gives -2 xor -1 = 1, and 1 gives 2.
     */
    static int encodeZigZag32(int n) {
        // Note:  the right-shift must be arithmetic
        return (n << 1) ^ (n >> 31);
    }

    static long encodeZigZag64(long n) {
        // Note:  the right-shift must be arithmetic
        return (n << 1) ^ (n >> 63);
    }

    static int int32Size(int value) {
        // Negative values are written as sign-extended 64-bit varints, and those always take ten
        // bytes.
        return value >= 0 ? varint32Size(value) : 10;
    }

    private static int makeTag(int fieldNumberParam, FieldEncoding fieldEncodingParam) {
        return (fieldNumberParam << 3) | fieldEncodingParam.value;
    }

    static int tagSize(int fieldNumberParam) {
        return varint32Size(makeTag(fieldNumberParam, FieldEncoding.VARINT));
    }

    /**
     * Counts the bytes sink.writeUtf8 would produce without encoding anything: ASCII is 1, up to
     * U+07FF is 2, other non-surrogates are 3, and a high surrogate followed by a low one is 4 for
     * the pair. A lone surrogate counts as one byte, so "aé" gives 3.
     */
    static int utf8Size(String string) {
        int sumCount = 0;
        int stringLength = string.length();
        for (int i = 0; i < stringLength; i++) {
            char c = string.charAt(i);
            if (c < 0x80) {
                sumCount += 1;
            } else if (c < 0x800) {
                sumCount += 2;
            } else if (c < '\uD800' || c > '\uDFFF') {
                sumCount += 3;
            } else {
                if (c <= '\uDBFF') {
                    // A well-formed surrogate pair takes 4 bytes in UTF-8.
                    if (i + 1 < stringLength && string.charAt(i + 1) >= '\uDC00'
                            && string.charAt(i + 1) <= '\uDFFF') {
                        sumCount += 4;
                        i++;
                        continue;
                    }
                }
                sumCount += 1;
            }
        }
        return sumCount;
    }

    /**
     * Each test checks whether any bit above the next 7-bit group is set. 300 has bit 8 set but
     * nothing from bit 14 up, so it takes 2 bytes, and any negative int takes 5.
     */
    static int varint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    static int varint64Size(long value) {
        if ((value & (~0L << 7)) == 0) return 1;
        if ((value & (~0L << 14)) == 0) return 2;
        if ((value & (~0L << 21)) == 0) return 3;
        if ((value & (~0L << 28)) == 0) return 4;
        if ((value & (~0L << 35)) == 0) return 5;
        if ((value & (~0L << 42)) == 0) return 6;
        if ((value & (~0L << 49)) == 0) return 7;
        if ((value & (~0L << 56)) == 0) return 8;
        if ((value & (~0L << 63)) == 0) return 9;
        return 10;
    }

    public void writeBytes(ByteString value) throws IOException {
        sink.write(value);
    }

    public void writeFixed32(int value) throws IOException {
        sink.writeIntLe(value);
    }

    public void writeFixed64(long value) throws IOException {
        sink.writeLongLe(value);
    }

    /**
     * Non-negative values take the shorter 32-bit path, while -1 becomes ten bytes so that it
     * reads back as -1 when decoded as a 64-bit varint.
     */
    void writeInt32(int value) throws IOException {
        if (value >= 0) {
            writeVarint32(value);
        } else {
            // Must sign-extend.
            writeVarint64(value);
        }
    }

    public void writeString(String value) throws IOException {
        sink.writeUtf8(value);
    }

    public void writeTag(int fieldNumber, FieldEncoding fieldEncoding) throws IOException {
        writeVarint32(makeTag(fieldNumber, fieldEncoding));
    }

    /**
     * Emits seven bits per byte, lowest group first, and sets the high bit on every byte except
     * the last, so 300 becomes 0xAC then 0x02. The unsigned shift brings a negative value to zero
     * after five bytes, where an arithmetic shift would keep it negative and loop forever.
     */
    public void writeVarint32(int v) throws IOException {
        int value = v;
        while (true) {
            if ((value & ~0x7F) == 0) {
                sink.writeByte(value);
                return;
            } else {
                sink.writeByte((value & 0x7F) | 0x80);
                value >>>= 7;
            }
        }
    }

    public void writeVarint64(long value) throws IOException {
        long mValue = value;
        while (true) {
            if ((mValue & ~0x7FL) == 0) {
                sink.writeByte((int) mValue);
                return;
            } else {
                sink.writeByte((((int) mValue) & 0x7F) | 0x80);
                mValue >>>= 7;
            }
        }
    }
}
