/*
 * Adapts a framework android.webkit.WebSettings instance to the library's WebSettings type, so
 * code written against the library's settings API can drive a system WebView. Nearly every
 * override forwards straight to the one wrapped instance, so settings state lives only in the
 * framework object, and a value set through this wrapper is the value the framework getter reports
 * back. The force-dark pair differs: it checks the platform level at runtime and, for one
 * manufacturer, reshapes the reported value. A few legacy settings are answered here with fixed
 * values or ignored, and never reach the wrapped object.
 */
package com.heytap.tbl.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.heytap.tbl.webkit.WebSettings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WebSettingsWrapper extends WebSettings {

    /**
     * The framework settings that almost every method delegates to. The constructor does not
     * null-check it, so a null shows up as a NullPointerException on the first call that forwards,
     * not at construction.
     */
    private android.webkit.WebSettings webSettings;

    /**
     * Only the reference is kept, so two wrappers built around the same framework settings read
     * and write the same shared state.
     */
    public WebSettingsWrapper(android.webkit.WebSettings webSettings) {
        this.webSettings = webSettings;
    }

    @Override
    public int getForceDark() {
        int forceDark;
        // The framework force-dark getter exists only from API 29 on (SDK_INT > 28). On older
        // releases it is not called, and the value falls back to 1, which is the value the
        // manufacturer check below looks for.
        if (Build.VERSION.SDK_INT > 28) {
            forceDark = webSettings.getForceDark();
        } else {
            forceDark = 1;
        }
        // The manufacturer string is null-checked before the substring test, and the match is
        // case-sensitive. Example: on API 28 a matching device gets the fallback 1 and returns 0.
        // On API 30 a non-matching device whose framework reports 2 returns 2 unchanged.
        String manufacturer = Build.MANUFACTURER;
        boolean isHuaweiDevice = manufacturer != null && manufacturer.contains("HUAWEI");
        // Huawei devices report "auto" by default; treat it as "off" there
        if (isHuaweiDevice && forceDark == 1) {
            return 0;
        }
        return forceDark;
    }

    /**
     * Below API 29 the value is dropped without any error. A later getForceDark on such a device
     * still returns the fallback, not the value passed here.
     */
    @Override
    public void setForceDark(@ForceDark int forceDark) {
        if (Build.VERSION.SDK_INT > 28) {
            webSettings.setForceDark(forceDark);
        }
    }

    /**
     * A static pass-through that needs only a Context. Callers can read the system default user
     * agent without creating a wrapper instance.
     */
    public static String getDefaultUserAgent(Context context) {
        return android.webkit.WebSettings.getDefaultUserAgent(context);
    }

    @Deprecated
    @Override
    public boolean enableSmoothTransition() {
        return webSettings.enableSmoothTransition();
    }

    /**
     * From here on the getters return the framework's values one-to-one, with no caching or
     * conversion. Enum results such as ZoomDensity, LayoutAlgorithm and PluginState are the
     * framework's own types, returned as they are.
     */
    @Override
    public boolean getAcceptThirdPartyCookies() {
        return webSettings.getAcceptThirdPartyCookies();
    }

    @Override
    public boolean getAllowContentAccess() {
        return webSettings.getAllowContentAccess();
    }

    @Override
    public boolean getAllowFileAccess() {
        return webSettings.getAllowFileAccess();
    }

    @Override
    public boolean getAllowFileAccessFromFileURLs() {
        return webSettings.getAllowFileAccessFromFileURLs();
    }

    @Override
    public boolean getAllowUniversalAccessFromFileURLs() {
        return webSettings.getAllowUniversalAccessFromFileURLs();
    }

    @Override
    public boolean getBlockNetworkImage() {
        return webSettings.getBlockNetworkImage();
    }

    @Override
    public boolean getBlockNetworkLoads() {
        return webSettings.getBlockNetworkLoads();
    }

    @Override
    public boolean getBuiltInZoomControls() {
        return webSettings.getBuiltInZoomControls();
    }

    @Override
    public int getCacheMode() {
        return webSettings.getCacheMode();
    }

    @Override
    public String getCursiveFontFamily() {
        return webSettings.getCursiveFontFamily();
    }

    @Override
    public boolean getDatabaseEnabled() {
        return webSettings.getDatabaseEnabled();
    }

    @Deprecated
    @Override
    public String getDatabasePath() {
        return webSettings.getDatabasePath();
    }

    @Override
    public int getDefaultFixedFontSize() {
        return webSettings.getDefaultFixedFontSize();
    }

    @Override
    public int getDefaultFontSize() {
        return webSettings.getDefaultFontSize();
    }

    @Override
    public String getDefaultTextEncodingName() {
        return webSettings.getDefaultTextEncodingName();
    }

    @Deprecated
    @Override
    public android.webkit.WebSettings.ZoomDensity getDefaultZoom() {
        return webSettings.getDefaultZoom();
    }

    /**
     * There is no runtime SDK check here, unlike setForceDark. The lint suppression only silences
     * the build warning, so callers must make sure the device is on API N or later before calling.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public int getDisabledActionModeMenuItems() {
        return webSettings.getDisabledActionModeMenuItems();
    }

    @Override
    public boolean getDisplayZoomControls() {
        return webSettings.getDisplayZoomControls();
    }

    @Override
    public boolean getDomStorageEnabled() {
        return webSettings.getDomStorageEnabled();
    }

    @Override
    public String getFantasyFontFamily() {
        return webSettings.getFantasyFontFamily();
    }

    @Override
    public String getFixedFontFamily() {
        return webSettings.getFixedFontFamily();
    }

    @Override
    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        return webSettings.getJavaScriptCanOpenWindowsAutomatically();
    }

    @Override
    public boolean getJavaScriptEnabled() {
        return webSettings.getJavaScriptEnabled();
    }

    @Override
    public android.webkit.WebSettings.LayoutAlgorithm getLayoutAlgorithm() {
        return webSettings.getLayoutAlgorithm();
    }

    @Deprecated
    @Override
    public boolean getLightTouchEnabled() {
        return webSettings.getLightTouchEnabled();
    }

    @Override
    public boolean getLoadWithOverviewMode() {
        return webSettings.getLoadWithOverviewMode();
    }

    @Override
    public boolean getLoadsImagesAutomatically() {
        return webSettings.getLoadsImagesAutomatically();
    }

    @Override
    public boolean getMediaPlaybackRequiresUserGesture() {
        return webSettings.getMediaPlaybackRequiresUserGesture();
    }

    @Override
    public int getMinimumFontSize() {
        return webSettings.getMinimumFontSize();
    }

    @Override
    public int getMinimumLogicalFontSize() {
        return webSettings.getMinimumLogicalFontSize();
    }

    /**
     * Same caller-side contract as the method above, with LOLLIPOP as the minimum level.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public int getMixedContentMode() {
        return webSettings.getMixedContentMode();
    }

    @Deprecated
    @Override
    public boolean getNavDump() {
        return webSettings.getNavDump();
    }

    /**
     * Callers must guard for API M themselves; nothing here checks the running version.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean getOffscreenPreRaster() {
        return webSettings.getOffscreenPreRaster();
    }

    @Deprecated
    @Override
    public android.webkit.WebSettings.PluginState getPluginState() {
        return webSettings.getPluginState();
    }

    @Deprecated
    @Override
    public boolean getPluginsEnabled() {
        return webSettings.getPluginsEnabled();
    }

    @Deprecated
    @Override
    public String getPluginsPath() {
        // Answered here with a fixed value; the wrapped settings are never queried. setPluginsPath
        // is likewise a no-op, so the two cannot disagree.
        return "";
    }

    /**
     * Callers must guard for API O themselves before calling.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean getSafeBrowsingEnabled() {
        return webSettings.getSafeBrowsingEnabled();
    }

    @Override
    public String getSansSerifFontFamily() {
        return webSettings.getSansSerifFontFamily();
    }

    @Deprecated
    @Override
    public boolean getSaveFormData() {
        return webSettings.getSaveFormData();
    }

    @Deprecated
    @Override
    public boolean getSavePassword() {
        return webSettings.getSavePassword();
    }

    @Override
    public String getSerifFontFamily() {
        return webSettings.getSerifFontFamily();
    }

    @Override
    public String getStandardFontFamily() {
        return webSettings.getStandardFontFamily();
    }

    /**
     * synchronized locks this wrapper object, not the framework settings. It only orders callers
     * that go through this same wrapper, and it shares its lock with setTextSize.
     */
    @Deprecated
    @Override
    public synchronized android.webkit.WebSettings.TextSize getTextSize() {
        return webSettings.getTextSize();
    }

    @Override
    public int getTextZoom() {
        return webSettings.getTextZoom();
    }

    @Deprecated
    @Override
    public boolean getUseDoubleTree() {
        // Always false, without asking the wrapped settings. This matches setUseDoubleTree, which
        // discards its argument.
        return false;
    }

    @Deprecated
    @Override
    public boolean getUseWebViewBackgroundForOverscrollBackground() {
        return webSettings.getUseWebViewBackgroundForOverscrollBackground();
    }

    @Override
    public boolean getUseWideViewPort() {
        return webSettings.getUseWideViewPort();
    }

    @Deprecated
    @Override
    public int getUserAgent() {
        return webSettings.getUserAgent();
    }

    @Override
    public String getUserAgentString() {
        return webSettings.getUserAgentString();
    }

    @Override
    public boolean getVideoOverlayForEmbeddedEncryptedVideoEnabled() {
        return webSettings.getVideoOverlayForEmbeddedEncryptedVideoEnabled();
    }

    /**
     * The setters below forward their argument unchanged. A value read back through the matching
     * getter comes from the framework object, so whatever adjustment the framework applies is what
     * callers see.
     */
    @Override
    public void setAcceptThirdPartyCookies(boolean accept) {
        webSettings.setAcceptThirdPartyCookies(accept);
    }

    @Override
    public void setAllowContentAccess(boolean allow) {
        webSettings.setAllowContentAccess(allow);
    }

    @Override
    public void setAllowFileAccess(boolean allow) {
        webSettings.setAllowFileAccess(allow);
    }

    @Override
    public void setAllowFileAccessFromFileURLs(boolean allow) {
        webSettings.setAllowFileAccessFromFileURLs(allow);
    }

    @Override
    public void setAllowUniversalAccessFromFileURLs(boolean allow) {
        webSettings.setAllowUniversalAccessFromFileURLs(allow);
    }

    @Override
    public void setAppCacheEnabled(boolean flag) {
        webSettings.setAppCacheEnabled(flag);
    }

    @Deprecated
    @Override
    public void setAppCacheMaxSize(long appCacheMaxSize) {
        webSettings.setAppCacheMaxSize(appCacheMaxSize);
    }

    @Override
    public void setAppCachePath(String appCachePath) {
        webSettings.setAppCachePath(appCachePath);
    }

    @Override
    public void setBlockNetworkImage(boolean flag) {
        webSettings.setBlockNetworkImage(flag);
    }

    @Override
    public void setBlockNetworkLoads(boolean flag) {
        webSettings.setBlockNetworkLoads(flag);
    }

    @Override
    public void setBuiltInZoomControls(boolean enabled) {
        webSettings.setBuiltInZoomControls(enabled);
    }

    /**
     * Any int is forwarded here without range checking.
     */
    @Override
    public void setCacheMode(int mode) {
        webSettings.setCacheMode(mode);
    }

    @Override
    public void setCursiveFontFamily(String font) {
        webSettings.setCursiveFontFamily(font);
    }

    @Override
    public void setDatabaseEnabled(boolean flag) {
        webSettings.setDatabaseEnabled(flag);
    }

    @Deprecated
    @Override
    public void setDatabasePath(String databasePath) {
        webSettings.setDatabasePath(databasePath);
    }

    @Override
    public void setDefaultFixedFontSize(int size) {
        webSettings.setDefaultFixedFontSize(size);
    }

    @Override
    public void setDefaultFontSize(int size) {
        webSettings.setDefaultFontSize(size);
    }

    @Override
    public void setDefaultTextEncodingName(String encoding) {
        webSettings.setDefaultTextEncodingName(encoding);
    }

    @Deprecated
    @Override
    public void setDefaultZoom(android.webkit.WebSettings.ZoomDensity zoom) {
        webSettings.setDefaultZoom(zoom);
    }

    /**
     * Callers must guard for API N; the annotation does not enforce it at runtime.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setDisabledActionModeMenuItems(int menuItems) {
        webSettings.setDisabledActionModeMenuItems(menuItems);
    }

    @Override
    public void setDisplayZoomControls(boolean enabled) {
        webSettings.setDisplayZoomControls(enabled);
    }

    @Override
    public void setDomStorageEnabled(boolean flag) {
        webSettings.setDomStorageEnabled(flag);
    }

    @Deprecated
    @Override
    public void setEnableSmoothTransition(boolean enable) {
        webSettings.setEnableSmoothTransition(enable);
    }

    @Override
    public void setFantasyFontFamily(String font) {
        webSettings.setFantasyFontFamily(font);
    }

    @Override
    public void setFixedFontFamily(String font) {
        webSettings.setFixedFontFamily(font);
    }

    @Deprecated
    @Override
    public void setGeolocationDatabasePath(String databasePath) {
        webSettings.setGeolocationDatabasePath(databasePath);
    }

    @Override
    public void setGeolocationEnabled(boolean flag) {
        webSettings.setGeolocationEnabled(flag);
    }

    @Override
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        webSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
    }

    @Override
    public void setJavaScriptEnabled(boolean flag) {
        webSettings.setJavaScriptEnabled(flag);
    }

    @Override
    public void setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm l) {
        webSettings.setLayoutAlgorithm(l);
    }

    @Deprecated
    @Override
    public void setLightTouchEnabled(boolean enabled) {
        webSettings.setLightTouchEnabled(enabled);
    }

    @Override
    public void setLoadWithOverviewMode(boolean overview) {
        webSettings.setLoadWithOverviewMode(overview);
    }

    @Override
    public void setLoadsImagesAutomatically(boolean flag) {
        webSettings.setLoadsImagesAutomatically(flag);
    }

    @Override
    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        webSettings.setMediaPlaybackRequiresUserGesture(require);
    }

    @Override
    public void setMinimumFontSize(int size) {
        webSettings.setMinimumFontSize(size);
    }

    @Override
    public void setMinimumLogicalFontSize(int size) {
        webSettings.setMinimumLogicalFontSize(size);
    }

    /**
     * Callers must guard for API LOLLIPOP before calling.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void setMixedContentMode(int mode) {
        webSettings.setMixedContentMode(mode);
    }

    @Deprecated
    @Override
    public void setNavDump(boolean enabled) {
        webSettings.setNavDump(enabled);
    }

    @Override
    public void setNeedInitialFocus(boolean flag) {
        webSettings.setNeedInitialFocus(flag);
    }

    /**
     * Callers must guard for API M before calling.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void setOffscreenPreRaster(boolean enabled) {
        webSettings.setOffscreenPreRaster(enabled);
    }

    @Deprecated
    @Override
    public void setPluginState(android.webkit.WebSettings.PluginState state) {
        webSettings.setPluginState(state);
    }

    @Deprecated
    @Override
    public void setPluginsEnabled(boolean flag) {
        webSettings.setPluginsEnabled(flag);
    }

    /**
     * The path is accepted and discarded; nothing reaches the wrapped settings.
     */
    @Deprecated
    @Override
    public void setPluginsPath(String pluginsPath) {
    }

    @Deprecated
    @Override
    public void setRenderPriority(android.webkit.WebSettings.RenderPriority priority) {
        webSettings.setRenderPriority(priority);
    }

    /**
     * Callers must guard for API O before calling.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setSafeBrowsingEnabled(boolean enabled) {
        webSettings.setSafeBrowsingEnabled(enabled);
    }

    @Override
    public void setSansSerifFontFamily(String font) {
        webSettings.setSansSerifFontFamily(font);
    }

    @Deprecated
    @Override
    public void setSaveFormData(boolean save) {
        webSettings.setSaveFormData(save);
    }

    @Deprecated
    @Override
    public void setSavePassword(boolean save) {
        webSettings.setSavePassword(save);
    }

    @Override
    public void setSerifFontFamily(String font) {
        webSettings.setSerifFontFamily(font);
    }

    @Override
    public void setStandardFontFamily(String font) {
        webSettings.setStandardFontFamily(font);
    }

    @Override
    public void setSupportMultipleWindows(boolean support) {
        webSettings.setSupportMultipleWindows(support);
    }

    @Override
    public void setSupportZoom(boolean support) {
        webSettings.setSupportZoom(support);
    }

    /**
     * Holds the same wrapper lock as getTextSize, so a set and a get made through this wrapper
     * cannot interleave.
     */
    @Deprecated
    @Override
    public synchronized void setTextSize(android.webkit.WebSettings.TextSize textSize) {
        webSettings.setTextSize(textSize);
    }

    @Override
    public void setTextZoom(int textZoom) {
        webSettings.setTextZoom(textZoom);
    }

    /**
     * The flag is discarded, which keeps getUseDoubleTree's constant result consistent.
     */
    @Deprecated
    @Override
    public void setUseDoubleTree(boolean use) {
    }

    @Deprecated
    @Override
    public void setUseWebViewBackgroundForOverscrollBackground(boolean view) {
        webSettings.setUseWebViewBackgroundForOverscrollBackground(view);
    }

    @Override
    public void setUseWideViewPort(boolean use) {
        webSettings.setUseWideViewPort(use);
    }

    @Deprecated
    @Override
    public void setUserAgent(int userAgent) {
        webSettings.setUserAgent(userAgent);
    }

    /**
     * A null user agent is passed to the framework setter as it is. Any handling of null happens
     * there, not in this wrapper.
     */
    @Override
    public void setUserAgentString(@Nullable String ua) {
        webSettings.setUserAgentString(ua);
    }

    @Override
    public void setVideoOverlayForEmbeddedEncryptedVideoEnabled(boolean flag) {
        webSettings.setVideoOverlayForEmbeddedEncryptedVideoEnabled(flag);
    }

    @Override
    public boolean supportMultipleWindows() {
        return webSettings.supportMultipleWindows();
    }

    @Override
    public boolean supportZoom() {
        return webSettings.supportZoom();
    }

    /**
     * A source-only marker for force-dark int parameters. The compiler drops it, so it has no
     * effect on what values reach setForceDark at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ForceDark {
    }

    /**
     * Also source-only. setCacheMode above takes a plain int without it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheMode {
    }
}
