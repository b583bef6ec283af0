package com.heytap.webpro.preload.res.tbl.entity;

import androidx.annotation.Keep;

import com.heytap.webpro.preload.res.tbl.db.entity.H5OfflineRecord;

import java.util.List;

/** manifest.json of an offline package: its id, app id, version and files. */
@Keep
public class ManifestEntity {
    public String id;
    public int appId;
    public String version;
    public List<H5OfflineRecord> contents;
}
