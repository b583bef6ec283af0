package interceptor;

/** Lets the host app answer an account web page's "getVisitSessionInfo" call (the visit session (chain and node ids) of the page). */
public class SessionJsApiInterceptor extends AppJsApiInterceptor {
    public SessionJsApiInterceptor() {
        super("getVisitSessionInfo");
    }
}
