/*
 * Points the account module at a chosen server environment while the app runs. setEnv stores an
 * environment code and an exp flag in static fields. getServerUrl and getH5StaticUrl read those
 * fields to pick host strings, and setEnv writes the results by reflection into the static host
 * fields of AccountUrlProvider. For any code other than the default, it also sets
 * AccountUrlProvider's IS_DEBUG and puts a dynamic proxy into EnvConstantManager's install field;
 * the proxy answers DEBUG and ENV. Every reflective step catches and logs its exceptions, so a
 * failure stops the remaining writes without throwing to the caller.
 */
package com.platform.usercenter.env;

import android.util.Log;

import com.platform.usercenter.ac.env.AccountUrlProvider;
import com.platform.usercenter.ac.env.UrlUtils;
import com.platform.usercenter.tools.env.EnvConstantManager;
import com.platform.usercenter.tools.env.IEnvConstant;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class AccountEnvSwitch {
    /**
     * Environment codes 0 to 5 are matched by both lookup switches. Any other value reaches their
     * default branches, which give the production hosts.
     */
    private static final int SERVER_NORMAL = 0; // 正式
    private static final int SERVER_TEST = 1; // test1
    private static final int SERVER_DEV = 2; //  dev
    private static final int SERVER_NEW_DEV = 3;//new_dev
    private static final int SERVER_PRE = 4; // pre
    private static final int SERVER_TEST4 = 5; // test4
    public static final int DEFAULT_ENV = SERVER_NORMAL;
    /**
     * Only setEnv writes mEnv and mIsExp, and both lookup methods read them. Before setEnv runs,
     * lookups therefore give production results with the exp flag false.
     */
    private static int mEnv = DEFAULT_ENV;
    private static boolean mIsExp;
    private static final String TAG = "AccountEnvSwitch";
    private static final String PRODUCT_OP_HOST;
    private static final String PRODUCT_HOST;
    private static final String PRODUCT_PRE;
    private static final String TEST1_OP_HOST;   //test1 op
    private static final String TEST1_EXP_HOST;   //test1 exp
    private static final String TEST1_CN_HOST;   //test1 cn
    private static final String TEST3_OP_HOST;  //test3 op
    private static final String TEST3_EXP_HOST;  //test3 exp
    private static final String TEST3_CN_HOST;  //test3 cn
    private static final String EXP_DEV;  // dev EXP
    private static final String CN_DEV;  // dev CN
    private static final String EXP_TEST4_HOST;  // test4
    private static final String TEST4_HOST;  // test4
    private static final String PRODUCT_OP_WEB_HOST;
    private static final String PRODUCT_WEB_HOST;


    static {
        // Every server host constant is built once, at class load, by UrlUtils.encrypt with the
        // same second argument d.
        int d = 8;
        PRODUCT_HOST = UrlUtils.encrypt("", d);
        PRODUCT_OP_HOST = UrlUtils.encrypt("", d);
        PRODUCT_PRE =UrlUtils.encrypt("", d);
        TEST1_OP_HOST =UrlUtils.encrypt("", d);   //test1 op
        TEST1_EXP_HOST =UrlUtils.encrypt("", d);   //test1 exp
        TEST1_CN_HOST =UrlUtils.encrypt("", d);   //test1 cn
        TEST3_OP_HOST = UrlUtils.encrypt("", d);  //test3 op
        TEST3_EXP_HOST = UrlUtils.encrypt("", d);  //test3 exp
        TEST3_CN_HOST = UrlUtils.encrypt("", d);  //test3 cn
        EXP_DEV = UrlUtils.encrypt("", d);  // dev EXP
        CN_DEV = UrlUtils.encrypt("", d);  // dev CN
        EXP_TEST4_HOST = UrlUtils.encrypt("", d);  // test4
        TEST4_HOST = UrlUtils.encrypt("", d);  // test4
        PRODUCT_OP_WEB_HOST = UrlUtils.encrypt("", d);
        PRODUCT_WEB_HOST = UrlUtils.encrypt("", d);

    }

    private static final String H5_DEV_STATIC_URL;
    private static final String H5_OP_TEST1_STATIC_URL;
    private static final String H5_TEST1_STATIC_URL;
    private static final String H5_TEST3_STATIC_URL;
    private static final String H5_TEST_URL;
    private static final String H5_PRE_URL;
    private static final String H5_TEST4_URL;

    static {
        // The web host constants are built the same way, with the same d.
        int d = 8;
        H5_DEV_STATIC_URL = UrlUtils.encrypt("", d);
        H5_OP_TEST1_STATIC_URL = UrlUtils.encrypt("", d);
        H5_TEST1_STATIC_URL = UrlUtils.encrypt("", d);
        H5_TEST3_STATIC_URL = UrlUtils.encrypt("", d);
        H5_TEST_URL = UrlUtils.encrypt("", d);
        H5_PRE_URL = UrlUtils.encrypt("", d);
        H5_TEST4_URL = UrlUtils.encrypt("", d);
    }


    /**
     * Maps mEnv to a web host and never reads mIsExp. isOpService only matters for SERVER_TEST;
     * for example, mEnv = 2 returns H5_TEST3_STATIC_URL whatever the flag is.
     */
    private static String getH5StaticUrl(boolean isOpService) {
        switch (mEnv) {
            case SERVER_NEW_DEV:
                return H5_DEV_STATIC_URL;
            case SERVER_TEST:
                if (isOpService) {
                    return H5_OP_TEST1_STATIC_URL;
                } else {
                    return H5_TEST1_STATIC_URL;
                }
            case SERVER_DEV:
                return H5_TEST3_STATIC_URL;

            // The normal code and any unknown code both fall back to PRODUCT_WEB_HOST.
            case SERVER_NORMAL:
                return PRODUCT_WEB_HOST;
            case SERVER_PRE:
                return H5_PRE_URL;
            case SERVER_TEST4:
                return H5_TEST4_URL;
            default:
                return  PRODUCT_WEB_HOST;
        }
    }

    /**
     * ret starts as PRODUCT_HOST, so the default branch leaves it unchanged. Within a case,
     * isOpService is tested before mIsExp: mEnv = 1 with isOpService false and mIsExp true gives
     * TEST1_EXP_HOST, while isOpService true gives TEST1_OP_HOST whatever mIsExp is.
     */
    private static String getServerUrl(boolean isOpService) {
        String ret = PRODUCT_HOST;
        switch (mEnv) {
            case SERVER_NORMAL:
                if (isOpService) {
                    ret = PRODUCT_OP_HOST;
                }
                break;
            case SERVER_TEST:
                if (isOpService) {
                    ret = TEST1_OP_HOST;
                } else if (mIsExp) {
                    ret = TEST1_EXP_HOST;
                } else {
                    ret = TEST1_CN_HOST;
                }
                break;
            case SERVER_DEV:
                if (isOpService) {
                    ret = TEST3_OP_HOST;
                } else if (mIsExp) {
                    ret = TEST3_EXP_HOST;
                } else {
                    ret = TEST3_CN_HOST;
                }
                break;
            // SERVER_NEW_DEV and SERVER_TEST4 ignore isOpService, so setEnv writes the same host
            // into both the op and non-op server fields.
            case SERVER_NEW_DEV:
                if (mIsExp) {
                    ret = EXP_DEV;
                } else {
                    ret = CN_DEV;
                }
                break;
            // In pre, op services keep the production op host; only the non-op host changes, to
            // PRODUCT_PRE.
            case SERVER_PRE:
                if (isOpService) {
                    ret = PRODUCT_OP_HOST;
                } else {
                    ret = PRODUCT_PRE;
                }
                break;
            case SERVER_TEST4:
                if (mIsExp) {
                    ret = EXP_TEST4_HOST;
                } else {
                    ret = TEST4_HOST;
                }
                break;
            default:
                break;
        }
        return ret;
    }

    // 用代理替换EnvConstantManager的实例，使其返回DEBUG和指定的ENV
    public static void proxyEnvConstantManager(final int env) {
        try {
            // The proxy implements IEnvConstant and matches calls by method name only. DEBUG
            // always yields true, and ENV yields the env captured from this call.
            Object obj = Proxy.newProxyInstance(AccountEnvSwitch.class.getClassLoader(), new Class[]{IEnvConstant.class},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            if ("DEBUG".equals(method.getName())) {
                                return true;
                            }
                            if ("ENV".equals(method.getName())) {
                                return env;
                            }
                            return method.invoke(args);
                        }
                    });

            // getInstance and install are reached with setAccessible, so they need not be public.
            // The proxy is stored in the install field of the instance getInstance returns.
            Method instance = EnvConstantManager.class.getDeclaredMethod("getInstance");
            instance.setAccessible(true);
            Object ins = instance.invoke(null);
            Field install = EnvConstantManager.class.getDeclaredField("install");
            install.setAccessible(true);
            install.set(ins, obj);
        } catch (Exception e) {
            // Any failure is logged and swallowed, and the debug log below runs whether or not the
            // swap happened.
            Log.e(TAG, null == e.getMessage() ? "null" : e.getMessage());
        }
        Log.d(TAG, "proxyEnvConstantManager env=" + env);
    }

    /**
     * Writes the static IS_DEBUG field of AccountUrlProvider; for a static field, the class object
     * passed as the target is ignored.
     */
    public static void setDebug(boolean isDebug) {
        try {
            // 先读取静态字段，确保AccountUrlProvider已初始化
            int ensureLoaded = AccountUrlProvider.DEFAULT_ENV;
            Field filed = AccountUrlProvider.class.getDeclaredField("IS_DEBUG");
            filed.setAccessible(true);
            filed.set(AccountUrlProvider.class, isDebug);
        } catch (Exception e) {
            Log.e(TAG, null == e.getMessage() ? "null" : e.getMessage());
        }
    }

    /**
     * 设置环境
     */
    public static void setEnv(int env, boolean isExp) {
        // The values are stored before the try, so later lookups see them even if the reflective
        // writes fail.
        AccountEnvSwitch.mEnv = env;
        AccountEnvSwitch.mIsExp = isExp;
        try {
            // 先读取静态字段，确保AccountUrlProvider已初始化
            int ensureLoaded = AccountUrlProvider.DEFAULT_ENV;
            // All four fields are looked up before any is set. A missing field therefore throws
            // before any host is written.
            Field host = AccountUrlProvider.class.getDeclaredField("PRODUCT_HOST");
            Field opHost = AccountUrlProvider.class.getDeclaredField("PRODUCT_OP_HOST");

            Field webHost = AccountUrlProvider.class.getDeclaredField("PRODUCT_WEB_HOST");
            Field opWebHost = AccountUrlProvider.class.getDeclaredField("PRODUCT_OP_WEB_HOST");
            opHost.setAccessible(true);
            // The op fields are filled first, with isOpService true, and then the non-op fields.
            // For example, env = 4 writes PRODUCT_OP_HOST and H5_PRE_URL to the op fields, then
            // PRODUCT_PRE and H5_PRE_URL to the others.
            opHost.set(AccountUrlProvider.class, getServerUrl(true));
            opWebHost.setAccessible(true);
            opWebHost.set(AccountUrlProvider.class, getH5StaticUrl(true));

            host.setAccessible(true);
            host.set(AccountUrlProvider.class, getServerUrl(false));
            webHost.setAccessible(true);
            webHost.set(AccountUrlProvider.class, getH5StaticUrl(false));
            // Debug mode and the proxy are applied only for codes other than SERVER_NORMAL.
            // Switching back to SERVER_NORMAL rewrites the four hosts but leaves IS_DEBUG and
            // install as earlier calls set them. setDebug catches its own exceptions, so the proxy
            // step still runs.
            if (AccountEnvSwitch.mEnv != DEFAULT_ENV) {
                setDebug(true);
                proxyEnvConstantManager(env);
            }

        } catch (Exception e) {
            Log.e(TAG, null == e.getMessage() ? "null" : e.getMessage());
        }
    }
}
