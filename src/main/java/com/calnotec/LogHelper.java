/*
 * Appends text to the builder, then logs everything the builder holds so far under the given tag.
 */
package com.calnotec;

import com.platform.usercenter.common.util.AcLogUtil;

public final class LogHelper {
    public static void appendAndLog(StringBuilder builder, String text, String tag) {
        builder.append(text);
        AcLogUtil.i(tag, builder.toString());
    }
}
