/*
 * Holds one download event as plain fields and rebuilds it from a database row whose columns all
 * carry the download_action_ prefix. switchCursor2Bean reads each column of the current cursor row
 * by name and passes the value to the matching setter. It then records the row's _id through the
 * base class so the record can be matched back to its row. getDataType returns the fixed code 8,
 * which differs from the codes returned by the other StatisticBean subclasses. Apart from the
 * cursor path, fields are filled and read only through public getters and setters, none of which
 * validate or convert anything.
 */
package com.heytap.statistics.data;

import android.database.Cursor;

/**
 * 下载事件数据类
 */
public class DownloadActionBean extends StatisticBean {
    /**
     * The five long fields are read with getLong, the int fields with getInt and the String fields
     * with getString, so a field's Java type must match the accessor used for its column in
     * switchCursor2Bean; until set, Strings are null and numbers are 0.
     */
    private String network;
    private int appVersion;
    private int eventId;
    private long eventTime;
    private String downSeqId;
    private int downStatus;
    private int preDownStatus;
    private int downType;
    private int vipOpen;
    private String sourceName;
    private int sourceVersion;
    private String fileUrl;
    private long fileSize;
    private String fileType;
    private long downTime;
    private long downSize;
    private long duration;
    private int reason;
    private int isStart;

    /**
     * Read from download_action_filename after all the other download columns; like them it stays
     * null until set by the cursor read or setFileName.
     */
    private String fileName;

    @Override
    public int getDataType() {
        return 8;
    }

    @Override
    public void switchCursor2Bean(Cursor cursor) {
        int netColumnIndex = cursor.getColumnIndex("download_action_network");
        String network = cursor.getString(netColumnIndex);
        setNetwork(network);
        int appVersionColumnIndex = cursor.getColumnIndex("download_action_appversion");
        int appVersion = cursor.getInt(appVersionColumnIndex);
        setAppVersion(appVersion);
        int eventIdColumnIndex = cursor.getColumnIndex("download_action_eventid");
        int eventId = cursor.getInt(eventIdColumnIndex);
        setEventId(eventId);
        int eventTimeColumnIndex = cursor.getColumnIndex("download_action_eventtime");
        long eventTime = cursor.getLong(eventTimeColumnIndex);
        setEventTime(eventTime);
        int downSeqIdColumnIndex = cursor.getColumnIndex("download_action_downseqid");
        String downSeqId = cursor.getString(downSeqIdColumnIndex);
        setDownSeqId(downSeqId);
        // Previous and current status come from two separate columns; the order of these reads has
        // no effect because each setter writes its own field.
        int preDownStatusColumnIndex = cursor.getColumnIndex("download_action_predownstatus");
        int preStatus = cursor.getInt(preDownStatusColumnIndex);
        setPreDownStatus(preStatus);
        int downStatusColumnIndex = cursor.getColumnIndex("download_action_downstatus");
        int status = cursor.getInt(downStatusColumnIndex);
        setDownStatus(status);
        int downTypeColumnIndex = cursor.getColumnIndex("download_action_downtype");
        int downType = cursor.getInt(downTypeColumnIndex);
        setDownType(downType);
        int vipOpenColumnIndex = cursor.getColumnIndex("download_action_vipopen");
        int vipOpen = cursor.getInt(vipOpenColumnIndex);
        setVipOpen(vipOpen);
        int souNameColumnIndex = cursor.getColumnIndex("download_action_sourcename");
        String souName = cursor.getString(souNameColumnIndex);
        setSourceName(souName);
        int souVerColumnIndex = cursor.getColumnIndex("download_action_sourceversion");
        int souVer = cursor.getInt(souVerColumnIndex);
        setSourceVersion(souVer);
        int ufColumnIndex = cursor.getColumnIndex("download_action_fileurl");
        String uf = cursor.getString(ufColumnIndex);
        setFileUrl(uf);
        int fsColumnIndex = cursor.getColumnIndex("download_action_filesize");
        long fs = cursor.getLong(fsColumnIndex);
        setFileSize(fs);
        int ftColumnIndex = cursor.getColumnIndex("download_action_filetype");
        String ft = cursor.getString(ftColumnIndex);
        setFileType(ft);
        int downTimeColumnIndex = cursor.getColumnIndex("download_action_downtime");
        long downTime = cursor.getLong(downTimeColumnIndex);
        setDownTime(downTime);
        int downSizeColumnIndex = cursor.getColumnIndex("download_action_downsize");
        long downSize = cursor.getLong(downSizeColumnIndex);
        setDownSize(downSize);
        int durColumnIndex = cursor.getColumnIndex("download_action_duration");
        long dur = cursor.getLong(durColumnIndex);
        setDuration(dur);
        int reasonColumnIndex = cursor.getColumnIndex("download_action_reason");
        int reason = cursor.getInt(reasonColumnIndex);
        setReason(reason);
        int startColumnIndex = cursor.getColumnIndex("download_action_isstart");
        int isStart = cursor.getInt(startColumnIndex);
        setIsStart(isStart);

        // Adding a new column means adding a field, a getter, a setter and a read step here, or
        // the value stays at its default after loading.
        int fileNameColumnIndex = cursor.getColumnIndex("download_action_filename");
        String fileName = cursor.getString(fileNameColumnIndex);
        setFileName(fileName);

        // The _id is stored as colId on the base class rather than in a download field, so callers
        // can tie this bean back to its database row.
        long locationID = cursor.getLong(cursor.getColumnIndex("_id"));
        setColId(locationID);
    }

    /**
     * Each getter returns the field as last set, either by switchCursor2Bean or by a direct setter
     * call; nothing is cached or derived.
     */
    public int getAppVersion() {
        return appVersion;
    }

    public String getDownSeqId() {
        return downSeqId;
    }

    public long getDownSize() {
        return downSize;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public long getDownTime() {
        return downTime;
    }

    public int getDownType() {
        return downType;
    }

    public long getDuration() {
        return duration;
    }

    public int getEventId() {
        return eventId;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getIsStart() {
        return isStart;
    }

    public String getNetwork() {
        return network;
    }

    public int getPreDownStatus() {
        return preDownStatus;
    }

    public int getReason() {
        return reason;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getSourceVersion() {
        return sourceVersion;
    }

    public int getVipOpen() {
        return vipOpen;
    }

    /**
     * Setters accept any value, including null strings and negative numbers, and store it
     * unchanged.
     */
    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setDownSeqId(String downSeqId) {
        this.downSeqId = downSeqId;
    }

    public void setDownSize(long downSize) {
        this.downSize = downSize;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setDownType(int downType) {
        this.downType = downType;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIsStart(int isStart) {
        this.isStart = isStart;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setPreDownStatus(int preDownStatus) {
        this.preDownStatus = preDownStatus;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceVersion(int sourceVersion) {
        this.sourceVersion = sourceVersion;
    }

    public void setVipOpen(int vipOpen) {
        this.vipOpen = vipOpen;
    }
}
