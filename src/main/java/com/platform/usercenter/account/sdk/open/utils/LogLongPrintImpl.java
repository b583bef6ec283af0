package com.platform.usercenter.account.sdk.open.utils;

import com.platform.usercenter.common.util.AcLogUtil;

import logging.LogProvider;

/** Writes network log lines through AcLogUtil, split into pieces logcat does not cut off. */
public class LogLongPrintImpl implements LogProvider {
    private static final int MAX_LENGTH = 3000;

    @Override
    public void log(String tag, String message) {
        if (message == null) {
            return;
        }
        for (int start = 0; start < message.length(); start += MAX_LENGTH) {
            AcLogUtil.i(tag, message.substring(start, Math.min(message.length(), start + MAX_LENGTH)));
        }
    }
}
