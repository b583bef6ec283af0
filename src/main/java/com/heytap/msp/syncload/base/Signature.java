package com.heytap.msp.syncload.base;

/**
 * The signing certificate a kit file must carry: its digest and the digest's algorithm
 * (KitInfo holds one; its toString shows it).
 */
public class Signature {
    public String digest = "";
    public String algorithm = "SHA-256";

    @Override
    public String toString() {
        return "Signature{digest='" + digest + "', algorithm='" + algorithm + "'}";
    }
}
