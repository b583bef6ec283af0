/*
 * A Country that can also act as a list section header, carrying an isHeader flag and the header
 * text. It adds these two fields to its parcel after the parent's three and reads them back in the
 * same order. Equality looks at the flag, the header text and the name only, so language and
 * mobilePrefix are ignored.
 */
package com.platform.usercenter.country.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RequiresApi;

import java.util.Objects;

public class CountryHeader extends Country {
    public boolean isHeader;

    public String header;

    public CountryHeader(Country country, boolean isHeader, String header) {
        super(country);
        this.isHeader = isHeader;
        this.header = header;
    }

    @Override
    public boolean equals(Object o) {
        // Two entries that differ only in language or mobile prefix compare equal here.
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final CountryHeader countryHeader = (CountryHeader) o;

        // A null name on either object is allowed.
        return isHeader == countryHeader.isHeader
                && Objects.equals(header, countryHeader.header)
                && Objects.equals(countryHeader.name, this.name);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.language);
        dest.writeString(this.mobilePrefix);
        dest.writeString(this.header);
        dest.writeBoolean(this.isHeader);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    protected CountryHeader(Parcel in) {
        // super(in) consumes name, language and mobilePrefix first, matching the order
        // writeToParcel writes them, before header and isHeader.
        super(in);
        this.header = in.readString();
        this.isHeader = in.readBoolean();
    }

    public static final Parcelable.Creator<CountryHeader> CREATOR = new Parcelable.Creator<CountryHeader>() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.Q)
        public CountryHeader createFromParcel(Parcel source) {
            return new CountryHeader(source);
        }

        @Override
        public CountryHeader[] newArray(int size) {
            return new CountryHeader[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Uses a subset of the fields equals compares, so equal objects still share a hash;
        // entries differing only by name collide.
        return Objects.hash(isHeader, header);
    }
}
