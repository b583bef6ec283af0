package com.heytap.webpro.preload.res.tbl.entity;

/** A decision for one package of the config: what to download (mParam), or only a result to report. */
public class DownloadBean {
    public int code;
    public String msg;
    public DownloadParam mParam;
    public boolean isUpload;
}
