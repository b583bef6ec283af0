package com.heytap.webpro.preload.res.tbl.db.entity;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * One file of an installed offline package: the page url it answers, its path inside the package, its mime type and
 * response headers, with the package's product, id, app id and version.
 */
@Keep
public class H5OfflineRecord {
    private String productCode;
    private String id;
    private String appId;
    private String groupVersion;
    private String url;
    private String path;
    private String mimeType;
    private Map<String, String> headers;

    public String getProductCode() { return productCode; }
    public void setProductCode(String productCode) { this.productCode = productCode; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public void setAppId(int appId) { this.appId = String.valueOf(appId); }
    public String getGroupVersion() { return groupVersion; }
    public void setGroupVersion(String groupVersion) { this.groupVersion = groupVersion; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public Map<String, String> getHeaders() { return headers; }
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }

    public int getAppIdInt() {
        try {
            return appId == null ? -1 : Integer.parseInt(appId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
