package io.galvafen.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import io.galvafen.resources.ResourceProvider;

/** Text checks used by the mall bindings and models, and copying text to the clipboard. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when the text holds something other than white space. */
    public static boolean hasText(CharSequence text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return true;
        }
        return false;
    }

    public static boolean isBlank(CharSequence text) {
        return !hasText(text);
    }

    /** Puts the text on the clipboard as plain text. */
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) ResourceProvider.context().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }
}
