package com.heytap.webpro.tbl;

import com.heytap.tbl.webkit.ConsoleMessage;

import com.heytap.webpro.tbl.config.IConsoleMessager;

import java.util.ArrayList;
import java.util.List;

/** Hands each console message to every messager, in the order added. */
public class ConsoleMessagerGroup implements IConsoleMessager {
    private final List<IConsoleMessager> mMessagers = new ArrayList<>();

    public boolean add(IConsoleMessager messager) {
        return mMessagers.add(messager);
    }

    @Override
    public void output(ConsoleMessage message) {
        for (IConsoleMessager messager : mMessagers) {
            messager.output(message);
        }
    }
}
