package interceptor;

/** Lets the host app answer an account web page's "getHeaderJson" call (the request headers). */
public class DefaultJsApiInterceptor extends AppJsApiInterceptor {
    public DefaultJsApiInterceptor() {
        super("getHeaderJson");
    }
}
