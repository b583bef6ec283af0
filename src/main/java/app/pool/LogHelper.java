/*
 * Every method body is empty, so the arguments, nulls included, are ignored and each call returns
 * with no output or side effect.
 */
package app.pool;

/**
 * Logging hooks that do nothing.
 */
public final class LogHelper {
    public static void logMessage(String message) {
    }

    public static void logMessageWithArg(String message, Object arg) {
    }

    public static void logMessageWithArgs(String message, Object arg1, Object arg2, Object arg3) {
    }

    public static void logEmpty() {
    }
}
