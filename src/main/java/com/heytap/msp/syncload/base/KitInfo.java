/*
 * Parcelable description of a kit, passed to and from KitSyncSdk and through the IRemote*
 * callbacks. It holds the kit name, version code, file name, MD5, URI content, a list of
 * FileDigest entries, a host API version range and a Signature. Both constructors start from the
 * same defaults: empty strings, -1 for the ints, an empty digest list and a new Signature. The
 * signature is not part of the parcel format, so a copy read from a Parcel always carries a
 * freshly constructed Signature.
 */
package com.heytap.msp.syncload.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KitInfo implements Parcelable {
    public static final Parcelable.Creator<KitInfo> CREATOR = new Parcelable.Creator<KitInfo>() {
        @Override // android.os.Parcelable.Creator
        public final KitInfo createFromParcel(Parcel parcel) {
            return new KitInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final KitInfo[] newArray(int size) {
            return new KitInfo[size];
        }
    };
    /**
     * The setter stores the given list reference, and toString prints each entry through
     * FileDigest.toString.
     */
    private List<FileDigest> fileDigest;
    private String kitFileName;
    private String kitMD5;
    private String kitName;
    /**
     * Both constructors start it at -1, and the parcel constructor then replaces it with the
     * transmitted value.
     */
    private int kitVersionCode;
    /**
     * Upper end of the host API range; -1 until set or read from a parcel.
     */
    private int maxApiHostVersion;
    /**
     * Lower end of the host API range, with the same -1 starting value as the upper end.
     */
    private int minApiHostVersion;
    /**
     * Printed by toString but not written by writeToParcel nor read by the parcel constructor.
     */
    private Signature signature;
    private String uriContent;

    public KitInfo() {
        this.kitName = "";
        this.kitVersionCode = -1;
        this.kitFileName = "";
        this.kitMD5 = "";
        this.signature = new Signature();
        this.fileDigest = new ArrayList<>();
        this.uriContent = "";
        this.minApiHostVersion = -1;
        this.maxApiHostVersion = -1;
    }

    public int describeContents() {
        return 0;
    }

    public List<FileDigest> getFileDigest() {
        return this.fileDigest;
    }

    public String getKitFileName() {
        return this.kitFileName;
    }

    public String getKitMD5() {
        return this.kitMD5;
    }

    public String getKitName() {
        return this.kitName;
    }

    public int getKitVersionCode() {
        return this.kitVersionCode;
    }

    public int getMaxApiHostVersion() {
        return this.maxApiHostVersion;
    }

    public int getMinApiHostVersion() {
        return this.minApiHostVersion;
    }

    public Signature getSignature() {
        return this.signature;
    }

    public String getUriContent() {
        return this.uriContent;
    }

    public void setFileDigest(List<FileDigest> fileDigest) {
        this.fileDigest = fileDigest;
    }

    public void setKitFileName(String kitFileName) {
        this.kitFileName = kitFileName;
    }

    public void setKitMD5(String kitMD5) {
        this.kitMD5 = kitMD5;
    }

    public void setKitName(String kitName) {
        this.kitName = kitName;
    }

    public void setKitVersionCode(int kitVersionCode) {
        this.kitVersionCode = kitVersionCode;
    }

    public void setMaxApiHostVersion(int maxApiHostVersion) {
        this.maxApiHostVersion = maxApiHostVersion;
    }

    public void setMinApiHostVersion(int minApiHostVersion) {
        this.minApiHostVersion = minApiHostVersion;
    }

    public void setSignature(Signature signature) {
        this.signature = signature;
    }

    public void setUriContent(String uriContent) {
        this.uriContent = uriContent;
    }

    /**
     * Shorter form of toString that leaves out the signature, the digest list and uriContent.
     */
    public String toSimpleString() {
        return "KitInfo{kitName='" + this.kitName + "', kitVersionCode=" + this.kitVersionCode + ", kitFileName='" + this.kitFileName + "', kitMD5='" + this.kitMD5 + "', minApiHostVersion='" + this.minApiHostVersion + "', maxApiHostVersion='" + this.maxApiHostVersion + "'}";
    }

    public String toString() {
        return "KitInfo{kitName='" + this.kitName + "', kitVersionCode=" + this.kitVersionCode + ", kitFileName='" + this.kitFileName + "', kitMD5='" + this.kitMD5 + "', signature=" + this.signature + ", fileDigest=" + this.fileDigest + ", uriContent='" + this.uriContent + "', minApiHostVersion='" + this.minApiHostVersion + "', maxApiHostVersion='" + this.maxApiHostVersion + "'}";
    }

    /**
     * Field order is name, version code, file name, MD5, uriContent, digest list, min and max; the
     * parcel constructor reads them in exactly this order, and any reordering on one side only
     * shifts every later field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.kitName);
        parcel.writeInt(this.kitVersionCode);
        parcel.writeString(this.kitFileName);
        parcel.writeString(this.kitMD5);
        parcel.writeString(this.uriContent);
        parcel.writeList(this.fileDigest);
        parcel.writeInt(this.minApiHostVersion);
        parcel.writeInt(this.maxApiHostVersion);
    }

    /**
     * First assigns the same defaults as the no-argument constructor, then overwrites every field
     * except signature from the parcel.
     */
    protected KitInfo(Parcel parcel) {
        this.kitName = "";
        this.kitVersionCode = -1;
        this.kitFileName = "";
        this.kitMD5 = "";
        this.signature = new Signature();
        this.fileDigest = new ArrayList<>();
        this.uriContent = "";
        this.minApiHostVersion = -1;
        this.maxApiHostVersion = -1;
        this.kitName = parcel.readString();
        this.kitVersionCode = parcel.readInt();
        this.kitFileName = parcel.readString();
        this.kitMD5 = parcel.readString();
        this.uriContent = parcel.readString();
        // readList adds to the existing list, which is why a fresh empty list is assigned above.
        // KitInfo's class loader is used to resolve the FileDigest elements.
        parcel.readList(this.fileDigest, KitInfo.class.getClassLoader());
        this.minApiHostVersion = parcel.readInt();
        this.maxApiHostVersion = parcel.readInt();
    }
}
