/*
 * Parcelable request naming a kit by name, version code and host API version, as passed to
 * KitSyncSdk.fetchKitInfo. Both ints start at -1 and kitName at null until set. Fields are written
 * in the order name, version code, host API version, and the public parcel constructor reads them
 * back in that order.
 */
package com.heytap.msp.syncload.base;

import android.os.Parcel;
import android.os.Parcelable;

public class KitRequestInfo implements Parcelable {
    public static final Parcelable.Creator<KitRequestInfo> CREATOR = new Parcelable.Creator<KitRequestInfo>() {
        @Override // android.os.Parcelable.Creator
        public final KitRequestInfo createFromParcel(Parcel parcel) {
            return new KitRequestInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final KitRequestInfo[] newArray(int size) {
            return new KitRequestInfo[size];
        }
    };
    private int apiHostVersion;
    private String kitName;
    private int kitVersionCode;

    /**
     * kitName is not given a default here, so it stays null until setKitName is called.
     */
    public KitRequestInfo() {
        this.kitVersionCode = -1;
        this.apiHostVersion = -1;
    }

    public int describeContents() {
        return 0;
    }

    public int getApiHostVersion() {
        return this.apiHostVersion;
    }

    public String getKitName() {
        return this.kitName;
    }

    public int getKitVersionCode() {
        return this.kitVersionCode;
    }

    public void setApiHostVersion(int apiHostVersion) {
        this.apiHostVersion = apiHostVersion;
    }

    public void setKitName(String kitName) {
        this.kitName = kitName;
    }

    public void setKitVersionCode(int kitVersionCode) {
        this.kitVersionCode = kitVersionCode;
    }

    public String toString() {
        return "KitRequestInfo{kitName='" + this.kitName + "', kitVersionCode=" + this.kitVersionCode + ", apiHostVersion=" + this.apiHostVersion + "}";
    }

    /**
     * The field order here must match the reads in KitRequestInfo(Parcel); changing one side alone
     * misreads every later field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.kitName);
        parcel.writeInt(this.kitVersionCode);
        parcel.writeInt(this.apiHostVersion);
    }

    /**
     * The -1 defaults are overwritten at once by the parcel reads, and kitName takes whatever
     * readString returns, including null.
     */
    public KitRequestInfo(Parcel parcel) {
        this.kitVersionCode = -1;
        this.apiHostVersion = -1;
        this.kitName = parcel.readString();
        this.kitVersionCode = parcel.readInt();
        this.apiHostVersion = parcel.readInt();
    }
}
