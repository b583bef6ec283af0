package system.window;

import android.content.Context;
import android.view.IWindowManager;
import android.view.IWindowSession;
import android.view.WindowManagerGlobal;

import com.oplus.tingle.ipc.e_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import hook.BinderHook;
import hooklog.HookLogger;
import windowhook.WindowHookRegistry;

/**
 * Wraps the window session binder in an e_2 and exposes it through a dynamic proxy.
 */
public class WindowSessionHook extends BinderHook<IWindowSession> {

    public WindowSessionHook() {
        serviceName = "windowInner";
        // Disabled, so the base hook does not restore automatically.
        autoRestore = false;
    }

    @Override
    protected void hook(Context context) {
        IWindowManager manager = WindowManagerGlobal.getWindowManagerService();

        // The manager is swapped for a wrapped one before the session is fetched, so
        // getWindowSession below goes through the wrapped binder.
        e_2 managerBinder = new e_2(manager.asBinder());
        WindowHookRegistry.managerHook.set(IWindowManager.Stub.asInterface(managerBinder));
        // Clears any cached session so that getWindowSession fetches a new one.
        WindowHookRegistry.sessionHook.set(null);

        session = WindowManagerGlobal.getWindowSession();
        // Puts the real manager back once the session has been obtained.
        WindowHookRegistry.managerHook.set(manager);

        sessionBinder = new e_2(session.asBinder());
        InvocationHandler handler = this::invokeOnOriginal;
        // Every call on the proxy is forwarded to the wrapped session binder.
        sessionProxy = (IWindowSession) Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{IWindowSession.class}, handler);

    }

    @Override
    public void resetBinderOrigin(Context context) {
        HookLogger.info(BinderHook.TAG, "Reset Binder To Origin.");
        WindowHookRegistry.managerHook.set(null);
        WindowHookRegistry.sessionHook.set(null);
        // Called after the registry is cleared, so the next session is fetched without the hook.
        WindowManagerGlobal.getWindowSession();
    }

    private Object invokeOnOriginal(Object proxy, Method method, Object[] args) throws Throwable {
        // Each call rebuilds the interface over sessionBinder and passes the arguments through
        // unchanged.
        return method.invoke(IWindowSession.Stub.asInterface(sessionBinder), args);
    }

    @Override
    protected Object fetchService(Context context) {
        return context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected void restore(Context context, Object service) {
        WindowHookRegistry.sessionHook.set((IWindowSession) service);
    }

}
