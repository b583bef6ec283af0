package com.heytap.webpro.config;

import android.webkit.ConsoleMessage;

import logging.LogUtil2;

/** Writes page console lines to the log while debug is on. */
public class DefaultConsoleMessager implements IConsoleMessager {
    @Override
    public void output(ConsoleMessage message) {
        if (message != null) {
            LogUtil2.debug("WebConsole", message.message() + " (" + message.sourceId() + ":" + message.lineNumber() + ")");
        }
    }
}
