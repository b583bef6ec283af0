/*
 * Room entity for table ac_open_device_info_tb that stores an openId for a package name. Room
 * fills it through the empty constructor and the setters. toString renders the whole object as
 * JSON through AcJsonUtils.
 */
package com.platform.usercenter.account.sdk.open.storage.table;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.platform.usercenter.common.util.AcJsonUtils;

import java.io.Serializable;

@Keep
@Entity(tableName = "ac_open_device_info_tb")
public class AcOpenDeviceInfo implements Serializable {


    @NonNull
    private String openId;

    /**
     * packageName is the primary key, so each package name can have at most one row and one
     * openId.
     */
    @PrimaryKey
    @NonNull
    private String packageName;

    public AcOpenDeviceInfo() {

    }

    @NonNull
    public String getOpenId() {
        return openId;
    }

    @NonNull
    public String getPackageName() {
        return packageName;
    }

    public void setOpenId(@NonNull String openId) {
        this.openId = openId;
    }

    public void setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return AcJsonUtils.toJson(this);
    }
}
