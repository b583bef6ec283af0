package com.heytap.webpro.config;

import android.webkit.ConsoleMessage;

/** Receives the console output of the pages. */
public interface IConsoleMessager {
    void output(ConsoleMessage message);
}
