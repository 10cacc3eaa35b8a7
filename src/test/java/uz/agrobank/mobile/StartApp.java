package uz.agrobank.mobile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import uz.agrobank.mobile.ui.activity.MainActivity;

/**
 * The app's start, the way a phone starts it: the Application from the manifest, then
 * MainActivity with its launcher intent. It lets the app settle, prints the screen that shows and
 * its visible texts, and saves a screenshot (path: -Dstart.screenshot, default
 * target/start-screen.png). The bank's backend is its stand-in (stubs/backend), started in-process;
 * the app's base-URL setting points at it. Run: mvn test -Dtest=StartApp
 */
@RunWith(StartApp.Host.class)
@org.robolectric.annotation.Config(application = uz.agrobank.mobile.app.App.class) // the manifest's Application once it names App (see README)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The host's part of a phone's start: the manifest's content providers are installed before the
     * Application's onCreate (Robolectric leaves them out unless asked), e.g. Firebase's FirebaseInitProvider;
     * and the process has a default handler for uncaught exceptions, as Android's runtime installs one
     * (it logs the "FATAL EXCEPTION"). Without it Crashlytics' handler, which App's start installs and which
     * hands a crash on to the default one, ends the whole JVM with System.exit(1) (see README).
     */
    public static class Host extends RobolectricTestRunner {
        public Host(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(org.robolectric.internal.bytecode.Sandbox sandbox, org.junit.runners.model.FrameworkMethod method,
                java.lang.reflect.Method bootstrappedMethod) throws Throwable {
            java.lang.reflect.Method getter = sandbox.getClass().getDeclaredMethod("getTestEnvironment");
            getter.setAccessible(true);
            Object environment = getter.invoke(sandbox);
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("FATAL EXCEPTION: " + thread.getName());
                error.printStackTrace();
            });
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }


    /** The device's key store (SecurePrefs keeps the settings under its key) before the Application starts. */
    @BeforeClass
    public static void deviceKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.startSeeded(0);
        try {
            pointAppAt(backend.baseUrl());
            launch();
        } finally {
            backend.stop();
        }
    }

    /**
     * The app's base-URL setting (the Application's localStorage, AppPreferences.baseUrl, which the
     * network client reads when it is first built) gets the stand-in's address.
     */
    static void pointAppAt(String baseUrl) throws Exception {
        Object app = RuntimeEnvironment.getApplication();
        java.lang.reflect.Method settings;
        try {
            settings = app.getClass().getMethod("getLocalStorage");
        } catch (NoSuchMethodException e) {
            System.out.println("Application " + app.getClass().getName() + " has no settings: base URL not set");
            return;
        }
        Object localStorage = settings.invoke(app);
        localStorage.getClass().getMethod("setBaseUrl", String.class).invoke(localStorage, baseUrl);
        System.out.println("Backend: " + baseUrl);
    }

    static void launch() throws IOException {
        online();
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);

        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("Screen: " + describeScreen(activity));
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Texts: " + texts);

        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** The device is online: its active network has internet (Robolectric's has no capabilities). */
    static void online() {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The fragment the navigation host shows, or the activity when there is none. */
    static String describeScreen(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        if (host instanceof NavHostFragment) {
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) {
                return shown.getClass().getName();
            }
        }
        return activity.getClass().getName();
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
