/*
 * Hosts a minimal ViewBindingFragment subclass in an AppCompatActivity and checks how
 * twoTypeErrorDialog presents a DataError: its last argument picks either an alert dialog or an
 * ErrorDialog added under the tag "error" to the fragment's child fragment manager. Each test
 * calls start() first, which builds and resumes the activity, applies the app theme and commits
 * the fragment at once, and keeps the controller so a test can re-create the activity. Before a
 * sheet is looked up the main looper is idled, so queued fragment transactions have run.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.error2.DataError;
import app.error2.ErrorListDataModel;
import dialogs.ErrorDialog;
import uz.agrobank.mobile.R;
import uz.agrobank.mobile.databinding.SplashScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingFragmentTest {

    /**
     * Every hook is empty, so only the base class's own behaviour runs; SplashScreenBinding just
     * supplies a layout to inflate.
     */
    public static class Screen extends ViewBindingFragment<SplashScreenBinding> {
        public Screen() {
            super(SplashScreenBinding::inflate);
        }
        @Override public void onBeforeViewCreatedNetworkRequests() {}
        @Override public void onAfterPause() {}
        @Override public void onAfterCreatedView(Bundle savedInstanceState) {}
        @Override public void onBeforeResume() {}
        @Override public void onBeforeStop() {}
        @Override public void initView() {}
        @Override public void actions() {}
        @Override public void listenEvents() {}
    }

    private ActivityController<AppCompatActivity> controller;

    private Screen start() {
        // setup() drives the activity through create, start and resume, so the fragment added next
        // reaches a live state at once.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        // Set before the fragment is added, so views inflated after this use the app theme.
        activity.setTheme(R.style.AppTheme);
        Screen screen = new Screen();
        // commitNow runs the transaction synchronously, so requireContext and
        // getChildFragmentManager work as soon as start returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen;
    }

    /** Type 0 errors show the alert with the message; others the bottom sheet with the list. */
    @Test
    public void errorTypeChoosesAlertOrSheet() {
        Screen screen = start();
        // Type 0 with an empty error list; the second argument is the message the alert must show.
        screen.twoTypeErrorDialog(new DataError("", "Card is blocked", new JSONObject(),
                Collections.<ErrorListDataModel>emptyList(), 0), screen.requireContext(), screen.getChildFragmentManager());
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals("Card is blocked", ((TextView) alert.findViewById(R.id.main_text)).getText().toString());
        // Type 0 adds no sheet, so the alert is the only thing shown.
        assertNull(screen.getChildFragmentManager().findFragmentByTag("error"));

        screen.twoTypeErrorDialog(new DataError("", "Check the fields", new JSONObject(),
                Collections.singletonList(new ErrorListDataModel("pinfl", "wrong")), 1), screen.requireContext(), screen.getChildFragmentManager());
        ShadowLooper.idleMainLooper();
        Fragment sheet = screen.getChildFragmentManager().findFragmentByTag("error");
        assertTrue(sheet instanceof ErrorDialog);
    }

    /** A type 0 error without a message shows nothing and does not crash the screen. */
    @Test
    public void missingMessageIsSwallowed() {
        Screen screen = start();
        screen.twoTypeErrorDialog(new DataError("", null, new JSONObject(),
                Collections.<ErrorListDataModel>emptyList(), 0), screen.requireContext(), screen.getChildFragmentManager());
        // getLatestDialog stays null when no dialog has been shown during this test, so no
        // half-built alert slipped through.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** The screen's error sheet open as the phone turns comes back on the re-created screen. */
    @Test
    public void errorSheetOutlivesARotation() {
        Screen screen = start();
        screen.twoTypeErrorDialog(new DataError("", "Check the fields", new JSONObject(),
                Collections.singletonList(new ErrorListDataModel("pinfl", "wrong")), 1), screen.requireContext(), screen.getChildFragmentManager());
        ShadowLooper.idleMainLooper();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // screen and its sheet from saved state, which needs Screen to be a public static class
        // with a public no-argument constructor.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        // The re-created activity holds a new Screen instance, so it is fetched again by container
        // id instead of reusing the old reference.
        Fragment again = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        android.view.ViewGroup sheet = (android.view.ViewGroup) again.getChildFragmentManager().findFragmentByTag("error").getView();
        // The sheet's root view holds the message first and then one "field: text" line per error
        // entry.
        assertEquals("Check the fields", ((TextView) sheet.getChildAt(0)).getText().toString());
        assertEquals("pinfl: wrong", ((TextView) sheet.getChildAt(1)).getText().toString());
    }
}
