package com.heytap.webpro.tbl.config;

import com.heytap.tbl.webkit.ConsoleMessage;

/** Receives the console output of the pages. */
public interface IConsoleMessager {
    void output(ConsoleMessage message);
}
