/*
 * Static front end for logging: each level method (d, e, i, v, w, wtf) forwards a tag, a message
 * and an optional Throwable to one shared ILog implementation, and the two-argument forms pass
 * null as the Throwable. The implementation is installed through the lazily created singleton
 * returned by getInstance. It is held in a static field, so every caller of the static methods
 * sees whichever ILog was set last.
 */
package com.heytap.tbl.webkit.log;

public class Logger {

    // Log calls are dropped until an ILog implementation is set.
    private static ILog loggerImpl;

    /**
     * Reads loggerImpl once into a local so the null check and the call use the same reference
     * even if setLoggerImpl replaces it in between; every other level method follows the same
     * pattern.
     */
    public static void d(String tag, String message){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.d(tag, message, null);
        }
    }

    public static void e(String tag, String message){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.e(tag, message, null);
        }
    }

    public static void i(String tag, String message){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.i(tag, message, null);
        }
    }

    public static void v(String tag, String message){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.v(tag, message, null);
        }
    }

    public static void w(String tag, String message){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.w(tag, message, null);
        }
    }

    public static void wtf(String tag, String message){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.wtf(tag, message, null);
        }
    }

    /**
     * The three-argument forms hand the throwable through unchanged; the two-argument forms above
     * behave like these called with null.
     */
    public static void d(String tag, String message,
                         Throwable throwable){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.d(tag, message, throwable);
        }
    }

    public static void e(String tag, String message,
                         Throwable throwable){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.e(tag, message, throwable);
        }
    }

    public static void i(String tag, String message,
                         Throwable throwable){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.i(tag, message, throwable);
        }
    }

    public static void v(String tag, String message,
                         Throwable throwable){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.v(tag, message, throwable);
        }
    }

    public static void w(String tag, String message,
                         Throwable throwable){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.w(tag, message, throwable);
        }
    }

    public static void wtf(String tag, String message,
                           Throwable throwable){
        ILog logger = loggerImpl;
        if(logger != null) {
            logger.wtf(tag, message, throwable);
        }
    }

    /**
     * Holder-class idiom: the JVM creates the Logger only when getInstance first touches
     * SingletonHolder, and class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder{
        private static Logger instance = new Logger();
    }

    public static Logger getInstance(){
        return SingletonHolder.instance;
    }

    public ILog getLoggerImpl() {
        return loggerImpl;
    }

    /**
     * True once a non-null ILog has been set; false again after setLoggerImpl(null).
     */
    public boolean isLogHookValid(){
        return loggerImpl != null;
    }

    /**
     * Although this is an instance method, it replaces the static implementation used by all the
     * static level methods; passing null turns output off.
     */
    public void setLoggerImpl(ILog logger) {
        loggerImpl = logger;
    }
}
