package com.heytap.mall.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import standin.api.StoreApiServer;

/**
 * The start command (README): starts the manifest's launcher with the real Application, or StartActivity with the
 * link given in -Dlink, then each activity that it starts, as the system would, writing a screenshot and a dump of
 * the visible views of each into -Dscreenshots. Run by AppMain; not a test (no *Test suffix).
 */
@RunWith(StartProgram.SystemRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /** Installs the manifest's content providers before the Application's onCreate, as the system does. */
    public static class SystemRunner extends RobolectricTestRunner {
        public SystemRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, java.lang.reflect.Method bootstrapped)
                throws Throwable {
            Object env = ((AndroidSandbox) sandbox).getTestEnvironment();
            env.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(env, true);
            super.beforeTest(sandbox, method, bootstrapped);
        }
    }

    private static final int MOST_SCREENS = 8;
    private static StoreApiServer api;

    /** The API stand-in, on the address that the app's first environment (asset environment.json) names. */
    @BeforeClass
    public static void startApi() {
        api = StoreApiServer.start();
    }

    @AfterClass
    public static void stopApi() {
        api.shutdown();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(System.getProperty("screenshots", "target/screenshots"));
        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(app, "com.heytap.store.view.StartActivity");
        for (int n = 1; intent != null && n <= MOST_SCREENS; n++) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // the stand-in answers in real time (the splash's country list among them): on until a second brings none
            for (int i = 0, seen = -1; i < 30 && seen != api.requestCount(); i++) {
                seen = api.requestCount();
                Thread.sleep(1000);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            Screens.write(activity, dir, String.format("%02d-%s", n, cls.getSimpleName()));
            intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(app).getNextStartedActivity();   // implicit intents: not one of ours
            }
        }
    }
}
