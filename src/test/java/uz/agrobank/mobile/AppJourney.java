package uz.agrobank.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import uz.agrobank.mobile.app.App;
import uz.agrobank.mobile.ui.activity.MainActivity;
import uz.agrobank.mobile.ui.screen.auth.langScreen.SelectLangScreen;
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordScreen;
import uz.agrobank.mobile.ui.screen.auth.newPinCode.CreateNewPinCodeScreen;
import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneScreen;
import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen;
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen;

/**
 * Base of the app-level journey tests (`*JourneyTest`, each class in a JVM of its own, see pom.xml):
 * the app runs as on a phone (the manifest's App with its DI graph, MainActivity from the launcher
 * intent) against the backend stand-in, started seeded for each test and set as the app's base URL.
 * A test extends it (Kotlin: `class P07JourneyTest : AppJourney()`) and drives the app:
 *
 * <pre>
 *   mainScreen();                                        // splash, language, log-in, PIN -> main screen
 *   navigate(R.id.action_mainScreen_to_xScreen);         // the app's own action / destination ids
 *   click(R.id.some_button);                             // a view of the shown screen
 *   XScreen x = shown(XScreen.class);                    // waits until it shows
 *   idleUntil("list loaded", () -> x.getAdapter().getItemCount() > 0);
 *   assertTrue(fromDiGraph(x, x.getViewModel()));        // the VM came from the app's DI graph
 * </pre>
 *
 * Log-in goes through the app's own screens with the seed's first user (stubs/backend-data.json):
 * the language choice, the phone number, the SMS code the stand-in sent, the password, a new PIN.
 */
@RunWith(StartApp.Host.class)
@Config(application = App.class)
public abstract class AppJourney {

    /** The seed's first user (stubs/backend-data.json, users[0]). */
    public static final String PHONE = "998901234567";
    public static final String PASSWORD = "secret12";
    public static final String PIN = "1234";

    /** How long (real time) a wait may take before the test fails. */
    public static final long TIMEOUT_MS = 20_000;

    protected BackendServer backend;
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    /** The device's key store (SecurePrefs keeps the settings under its key) before App starts. */
    @BeforeClass
    public static void deviceKeyStore() {
        AndroidKeyStoreStandIn.install();
    }

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.startSeeded(0);
        StartApp.pointAppAt(backend.baseUrl());
        StartApp.online();
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * The app did not crash during the test: no uncaught exception reached the host's default handler,
     * save Firebase Sessions' one (Robolectric binds its SessionLifecycleService with a null binder).
     */
    @After
    public void noCrash() {
        for (Throwable crash : StartApp.Host.crashes()) {
            java.io.StringWriter trace = new java.io.StringWriter();
            crash.printStackTrace(new java.io.PrintWriter(trace));
            if (!trace.toString().contains("com.google.firebase.sessions.")) {
                StartApp.Host.crashes().clear();
                throw new AssertionError("the app crashed", crash);
            }
        }
        StartApp.Host.crashes().clear();
    }

    /** MainActivity from the launcher intent; the app settles on the language choice (after the splash). */
    public MainActivity launch() {
        startActivity();
        shown(SelectLangScreen.class);
        return activity;
    }

    /** MainActivity from the launcher intent, as the launcher starts it (the splash shows first). */
    public MainActivity startActivity() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
        return activity;
    }

    /** From the start through the app's own language choice and log-in screens to the main screen. */
    public MainScreen mainScreen() {
        logIn();
        return shown(MainScreen.class);
    }

    /**
     * Start, language choice, phone number, SMS code, password; ends on the PIN screen, where the
     * user sets the app's PIN. mainScreen() goes on from there.
     */
    public CreateNewPinCodeScreen logIn() {
        launch();
        click(R.id.lang_uz);
        shown(RegPhoneScreen.class);
        typeText(R.id.reg_phone_input, PHONE);
        click(R.id.reg_next);
        VerifyOtpScreen otp = shown(VerifyOtpScreen.class);
        String code = backend.store().lastCode(PHONE);
        assertNotNull("the stand-in sent no SMS code", code);
        typeText(R.id.sms_code_input, code);
        shown(MainPasswordScreen.class);
        typeText(R.id.password_input, PASSWORD);
        TextView password = view(R.id.password_input);
        onMain(() -> password.onEditorAction(EditorInfo.IME_ACTION_DONE));
        CreateNewPinCodeScreen pin = shown(CreateNewPinCodeScreen.class);
        for (int round = 0; round < 2; round++) { // the PIN, then its repeat
            for (char digit : PIN.toCharArray()) {
                onMain(() -> pin.enterDigit(String.valueOf(digit)));
            }
        }
        return pin;
    }

    /** The navigation host's controller. */
    public NavController navController() {
        return activity.getNavController();
    }

    /** The fragment the navigation host shows, or null. */
    public Fragment shown() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.mainNavHostFragment);
        return host instanceof NavHostFragment ? host.getChildFragmentManager().getPrimaryNavigationFragment() : null;
    }

    /** Waits until the navigation host shows a screen of the given class with its view, and returns it. */
    public <T extends Fragment> T shown(Class<T> screen) {
        idleUntil(screen.getSimpleName() + " shows (showing " + shown() + ")",
                () -> screen.isInstance(shown()) && shown().getView() != null && shown().isResumed());
        return screen.cast(shown());
    }

    /** Navigates by one of the app's action or destination ids, as the app's code does, and lets it settle. */
    public void navigate(int id) {
        navigate(id, null);
    }

    public void navigate(int id, Bundle args) {
        onMain(() -> navController().navigate(id, args));
    }

    /** Clicks the view with this id (on the shown screen, else anywhere in the activity). */
    public void click(int viewId) {
        View view = view(viewId);
        onMain(view::performClick);
    }

    /** Types text into the text field with this id, as the keyboard does. */
    public void typeText(int viewId, String text) {
        TextView field = view(viewId);
        onMain(() -> field.setText(text));
    }

    /** The view with this id on the shown screen, else anywhere in the activity; fails if none. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int viewId) {
        Fragment screen = shown();
        View view = screen != null && screen.getView() != null ? screen.getView().findViewById(viewId) : null;
        if (view == null) {
            view = activity.findViewById(viewId);
        }
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceName(viewId)
                + " on " + screen, view);
        return (V) view;
    }

    /** Runs an action on the main looper (the test's thread) and lets the app settle a moment. */
    public void onMain(Runnable action) {
        action.run();
        idle();
    }

    /** Lets the main looper run what is due and moves its clock on a little. */
    public void idle() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Idles the main looper (its clock moves on) while real time passes for the app's background
     * work (calls to the stand-in run on IO threads), until the condition holds; fails after TIMEOUT_MS.
     */
    public void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for: " + what);
            }
        }
    }

    /**
     * Whether the screen's view model came from the app's DI graph: the screen's default factory is
     * Hilt's, whose view-model keys (app/di AppComponentImpl) name the VM's class, and the screen's
     * store hands out this very instance through it (ViewModelFactoryModule's provider made it).
     */
    public boolean fromDiGraph(Fragment screen, ViewModel viewModel) {
        ViewModelProvider.Factory factory = screen.getDefaultViewModelProviderFactory();
        if (!(factory instanceof HiltViewModelFactory)) {
            return false;
        }
        try {
            java.lang.reflect.Field keys = HiltViewModelFactory.class.getDeclaredField("hiltViewModelKeys");
            keys.setAccessible(true);
            if (!((java.util.Set<?>) keys.get(factory)).contains(viewModel.getClass().getName())) {
                return false;
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return new ViewModelProvider(screen.getViewModelStore(), factory).get(viewModel.getClass()) == viewModel;
    }

    /** Asserts the navigation host shows this destination id. */
    public void assertDestination(int destinationId) {
        idleUntil("destination " + RuntimeEnvironment.getApplication().getResources().getResourceName(destinationId),
                () -> navController().getCurrentDestination() != null
                        && navController().getCurrentDestination().getId() == destinationId);
        assertEquals(destinationId, navController().getCurrentDestination().getId());
    }
}
