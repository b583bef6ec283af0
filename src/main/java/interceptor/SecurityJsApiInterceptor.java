package interceptor;

/** Lets the host app answer an account web page's "getToken" call (the signed-in account's token). */
public class SecurityJsApiInterceptor extends AppJsApiInterceptor {
    public SecurityJsApiInterceptor() {
        super("getToken");
    }
}
