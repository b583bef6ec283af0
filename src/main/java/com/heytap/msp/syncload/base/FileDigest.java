/*
 * Parcelable pair of a file path and its MD5 string, carried in KitInfo's digest list. equals and
 * hashCode both ignore case on the two fields, so they stay consistent when digests are used as
 * set or map keys. writeToParcel and the parcel constructor must keep the same field order, path
 * first and then MD5.
 */
package com.heytap.msp.syncload.base;

import android.os.Parcel;
import android.os.Parcelable;

public class FileDigest implements Parcelable {
    public static final Parcelable.Creator<FileDigest> CREATOR = new Parcelable.Creator<FileDigest>() {
        @Override // android.os.Parcelable.Creator
        public final FileDigest createFromParcel(Parcel parcel) {
            return new FileDigest(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FileDigest[] newArray(int size) {
            return new FileDigest[size];
        }
    };
    private String fileMD5 = "";
    private String filePath = "";

    public FileDigest() {
    }

    protected FileDigest(Parcel parcel) {
        this.filePath = parcel.readString();
        this.fileMD5 = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof FileDigest)) {
            return false;
        }
        FileDigest fileDigest = (FileDigest) obj;
        // Any null field, on either side, makes the result false, so two digests whose paths are
        // both null are not equal.
        if (fileDigest.getFilePath() == null || this.filePath == null || fileDigest.getFileMD5() == null || this.fileMD5 == null || !fileDigest.getFilePath().equalsIgnoreCase(this.filePath) || !fileDigest.getFileMD5().equalsIgnoreCase(this.fileMD5)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two case-folded hashes as path * 31 + md5, so "Lib.SO" and "lib.so" with
        // the same MD5 hash alike, as equals requires.
        return (caseInsensitiveHash(this.filePath) * 31) + caseInsensitiveHash(this.fileMD5);
    }

    private static int caseInsensitiveHash(String value) {
        if (value == null) {
            return 0;
        }
        int hash = 0;
        for (int i = 0; i < value.length(); i++) {
            // Each character is folded upper then lower, matching the folding equalsIgnoreCase
            // uses, and then hashed like String.hashCode; for "Ab" this gives 97 * 31 + 98 = 3105.
            hash = (hash * 31) + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return hash;
    }

    public String getFileMD5() {
        return this.fileMD5;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String toString() {
        return "FileDigest{filePath='" + this.filePath + "', fileMD5='" + this.fileMD5 + "'}";
    }

    /**
     * Written as path then MD5; the Parcel constructor reads them back in the same order.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.filePath);
        parcel.writeString(this.fileMD5);
    }
}
