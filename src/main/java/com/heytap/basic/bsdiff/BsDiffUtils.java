package com.heytap.basic.bsdiff;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** Applies a bsdiff (BSDIFF40) patch: old file + patch -> new file. */
public final class BsDiffUtils {
    private static final int HEADER = 32;

    private BsDiffUtils() {
    }

    /** true when newFile was written from oldFile and patchFile. */
    public static boolean patch(File oldFile, File patchFile, File newFile) {
        try {
            byte[] old = Files.readAllBytes(oldFile.toPath());
            byte[] patch = Files.readAllBytes(patchFile.toPath());
            byte[] out = apply(old, patch);
            File parent = newFile.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                return false;
            }
            try (OutputStream os = new FileOutputStream(newFile)) {
                os.write(out);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            newFile.delete();
            return false;
        }
    }

    private static long offtin(byte[] b, int off) {
        long y = b[off + 7] & 0x7f;
        for (int i = 6; i >= 0; i--) {
            y = y * 256 + (b[off + i] & 0xff);
        }
        return (b[off + 7] & 0x80) != 0 ? -y : y;
    }

    private static byte[] apply(byte[] old, byte[] patch) throws IOException {
        if (patch.length < HEADER || !new String(patch, 0, 8, "US-ASCII").equals("BSDIFF40")) {
            throw new IOException("not a BSDIFF40 patch");
        }
        long ctrlLen = offtin(patch, 8);
        long diffLen = offtin(patch, 16);
        long newSize = offtin(patch, 24);
        if (ctrlLen < 0 || diffLen < 0 || newSize < 0 || newSize > Integer.MAX_VALUE
                || HEADER + ctrlLen + diffLen > patch.length) {
            throw new IOException("corrupt patch header");
        }
        try (InputStream ctrl = block(patch, HEADER, (int) ctrlLen);
             InputStream diff = block(patch, HEADER + (int) ctrlLen, (int) diffLen);
             InputStream extra = block(patch, HEADER + (int) (ctrlLen + diffLen), patch.length - HEADER - (int) (ctrlLen + diffLen))) {
            byte[] out = new byte[(int) newSize];
            byte[] c = new byte[8];
            DataInputStream ctrlIn = new DataInputStream(ctrl);
            int oldPos = 0;
            int newPos = 0;
            while (newPos < newSize) {
                long[] ctl = new long[3];
                for (int i = 0; i < 3; i++) {
                    ctrlIn.readFully(c);
                    ctl[i] = offtin(c, 0);
                }
                if (ctl[0] < 0 || ctl[1] < 0 || newPos + ctl[0] > newSize) {
                    throw new IOException("corrupt patch");
                }
                readFully(diff, out, newPos, (int) ctl[0]);
                for (int i = 0; i < ctl[0]; i++) {
                    if (oldPos + i >= 0 && oldPos + i < old.length) {
                        out[newPos + i] += old[oldPos + i];
                    }
                }
                newPos += (int) ctl[0];
                oldPos += (int) ctl[0];
                if (newPos + ctl[1] > newSize) {
                    throw new IOException("corrupt patch");
                }
                readFully(extra, out, newPos, (int) ctl[1]);
                newPos += (int) ctl[1];
                oldPos += (int) ctl[2];
            }
            return out;
        }
    }

    private static InputStream block(byte[] patch, int off, int len) throws IOException {
        return new BZip2CompressorInputStream(new ByteArrayInputStream(Arrays.copyOfRange(patch, off, off + len)));
    }

    private static void readFully(InputStream in, byte[] buf, int off, int len) throws IOException {
        int done = 0;
        while (done < len) {
            int n = in.read(buf, off + done, len - done);
            if (n < 0) {
                throw new IOException("patch ended early");
            }
            done += n;
        }
    }
}
