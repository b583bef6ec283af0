/*
 * Keeps a device id in three places: static memory (raw and URL-encoded), a preference entry and a
 * hidden file on external storage. getDeviceId reads memory first, then the preference, then the
 * file, writes a value found in the file back to the preference, and fills memory through
 * syncMemoryDeviceId. saveDeviceId writes all three.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.platform.usercenter.tools.file.AssetUtil;
import com.platform.usercenter.appinfo.log.Logger;
import com.platform.usercenter.base.storage.PreferenceStore;
import com.platform.usercenter.AppContextHolder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewDeviceIdUtil {

	/**
	 * The preference key is the decimal hashCode of this string, which Java computes from its
	 * characters, so the key stays the same across runs.
	 */
	private static String SP_KEY_DEVICEID = "sp_key_deviceid";
	
	private static String DEVICE_ID_CONFIG_FILE_PATH = Environment.getExternalStorageDirectory() + "/ColorOS/.UserCenter/.backup/.DeviceId";
	
	private static String sDeviceId = "";

	private static String sDeviceIdByUrlEncode = "";

	public static String getDeviceId() {
		if (!TextUtils.isEmpty(sDeviceId)) {
			return sDeviceId;
		}
		String deviceId = "";
		try {
			deviceId = PreferenceStore.getString(AppContextHolder.context, String.valueOf(SP_KEY_DEVICEID.hashCode()), "");
			if (TextUtils.isEmpty(deviceId)) {
				File idFile = new File(DEVICE_ID_CONFIG_FILE_PATH);
				if (idFile.exists()) {
					String fileId = AssetUtil.readFile(DEVICE_ID_CONFIG_FILE_PATH);
					deviceId = fileId;
				}
			}
			
			if (!TextUtils.isEmpty(deviceId)) {
				// The value is stored before trimming, so the preference keeps any surrounding
				// whitespace or newlines read from the file.
				PreferenceStore.setString(AppContextHolder.context, String.valueOf(SP_KEY_DEVICEID.hashCode()), deviceId);
			}
			// Trimmed and with newlines removed before it is cached and returned; if an exception
			// occurs, deviceId keeps whatever it held at that point.
			deviceId = deviceId.trim().replace("\n", "");
		} catch (Exception e) {
			e.printStackTrace();
			Logger.warn("getDeviceId device id failed = " + e.getMessage());
		}
		Logger.info("getDeviceId device id = " + deviceId);
		// An empty id is not cached, so later calls read storage again.
		syncMemoryDeviceId(deviceId);
		
		return deviceId;
	}

	public static String getDeviceIdByUrlEncode() {
		if (!TextUtils.isEmpty(sDeviceIdByUrlEncode)) {
			return sDeviceIdByUrlEncode;
		}
		// getDeviceId normally fills sDeviceIdByUrlEncode through syncMemoryDeviceId, so the
		// second check returns it; the direct encode below runs only if it is still empty.
		String deviceId = getDeviceId();
		if (TextUtils.isEmpty(deviceId)) {
			// With no stored id the result is null rather than an empty string.
			return null;
		}
		if (!TextUtils.isEmpty(sDeviceIdByUrlEncode)) {
			return sDeviceIdByUrlEncode;
		}
		try {
			sDeviceIdByUrlEncode = URLEncoder.encode(deviceId ,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			Logger.warn("URLEncoder.encode device id failed = " + e.getMessage());
		}
		return sDeviceIdByUrlEncode;
	}

	public static void saveDeviceId(Context context, String deviceId2Save) {
		if (TextUtils.isEmpty(deviceId2Save)) {
			return;
		}
		Logger.info("DeviceIdUtil saveDeviceId:" + deviceId2Save);
		syncMemoryDeviceId(deviceId2Save);
		PreferenceStore.setString(context, String.valueOf(SP_KEY_DEVICEID.hashCode()), deviceId2Save);
		// The file is written only when AssetUtil.prepareFile succeeds; failures are logged and do
		// not undo the memory and preference updates.
		saveDeviceId2SDCard(deviceId2Save);
	}
	
	private static void saveDeviceId2SDCard(String deviceId2Save) {
		try {
			ByteArrayInputStream signatureStream = new ByteArrayInputStream(deviceId2Save.getBytes());
			if(AssetUtil.prepareFile(DEVICE_ID_CONFIG_FILE_PATH)){
				AssetUtil.writeFile(new File(DEVICE_ID_CONFIG_FILE_PATH), signatureStream);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.warn("DeviceIdUtil saveDeviceId2SDCard exception:" + e.getMessage());
		}
	}

	/**
	 * Sets the raw and encoded ids together under the class lock; an empty id changes neither.
	 */
	private static synchronized void syncMemoryDeviceId(String deviceId) {
		if (TextUtils.isEmpty(deviceId)) {
			return;
		}
		sDeviceId = deviceId;
		try {
			sDeviceIdByUrlEncode = URLEncoder.encode(deviceId ,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			Logger.warn("URLEncoder.encode device id failed = " + e.getMessage());
		}
	}

}
