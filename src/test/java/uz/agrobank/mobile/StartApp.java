package uz.agrobank.mobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import uz.agrobank.mobile.ui.activity.MainActivity;
import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneScreen;

/**
 * The app's start, the way a phone starts it: the Application from the manifest, then
 * MainActivity with its launcher intent. The bank's backend is its stand-in (stubs/backend), started
 * in-process; the app's base-URL setting points at it (AppJourney does both). The splash runs the
 * update check against it and moves on to the language choice; StartApp chooses a language, as the
 * user does, and the app shows the log-in (the phone number). It prints each screen with its visible
 * texts and saves a screenshot of the log-in screen (path: -Dstart.screenshot, default
 * target/start-screen.png). Run: mvn test -Dtest=StartApp
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppJourney {

    /**
     * The host's part of a phone's start: the manifest's content providers are installed before the
     * Application's onCreate (Robolectric leaves them out unless asked), e.g. Firebase's FirebaseInitProvider;
     * and the process has a default handler for uncaught exceptions, as Android's runtime installs one
     * (it logs the "FATAL EXCEPTION"). Without it Crashlytics' handler, which App's start installs and which
     * hands a crash on to the default one, ends the whole JVM with System.exit(1) (see README).
     */
    public static class Host extends RobolectricTestRunner {
        /** The uncaught crashes of the process so far (a JDK list in the system properties, so both class loaders see it). */
        @SuppressWarnings("unchecked")
        public static java.util.List<Throwable> crashes() {
            return (java.util.List<Throwable>) System.getProperties().computeIfAbsent("app.crashes", key -> new java.util.Vector<Throwable>());
        }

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
                // kept for the test (AppJourney.noCrash), which runs in the sandbox's class loader
                crashes().add(error);
            });
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @Test
    public void start() throws Exception {
        launch();
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        printScreen();
        click(R.id.lang_uz);
        shown(RegPhoneScreen.class);
        printScreen();
        screenshot(activity);
    }

    /** The screen that shows and its visible texts. */
    void printScreen() {
        System.out.println("Screen: " + describeScreen(activity));
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Texts: " + texts);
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

    static void screenshot(MainActivity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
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
