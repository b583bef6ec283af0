/*
 * Returns a new StringBuilder that already holds the given message.
 */
package com.calnotec;

public final class StringBuilderUtils {
    public static StringBuilder createBuilder(String message) {
        return new StringBuilder().append(message);
    }
}
