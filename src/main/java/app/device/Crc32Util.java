package app.device;

import java.util.zip.CRC32;

/** Checksum that DeviceIdEncoder appends to an encoded id. */
public final class Crc32Util {
    private Crc32Util() {
    }

    public static long checksum(byte[] bytes) {
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }
}
