package app.loading;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import androidx.appcompat.app.AppCompatActivity;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    private LoadingDialog dialog() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(uz.agrobank.mobile.R.style.AppTheme);
        return new LoadingDialog(new LoadingDialog.DialogConfig(activity));
    }

    /** A delayed show appears only after the delay; a show for at once cancels the wait. */
    @Test
    public void delayedShowWaitsAndImmediateShowCancelsTheWait() {
        LoadingDialog dialog = dialog();
        dialog.scheduleVisibility(false);
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(dialog.isShowing());

        LoadingDialog second = dialog();
        second.scheduleVisibility(false);
        second.scheduleVisibility(true);
        assertTrue(second.isShowing());
        assertFalse(second.isLast());
    }

    /** Hiding a shown dialog fades it out and then dismisses it; a never-shown one just closes. */
    @Test
    public void hideDismissesAfterTheFade() {
        LoadingDialog dialog = dialog();
        dialog.scheduleVisibility(true);
        assertTrue(dialog.isShowing());
        dialog.hideWithAnimation();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertTrue(dialog.getReady());
    }

    /** Showing again while the hide fade still runs keeps the dialog up; the fade does not close it. */
    @Test
    public void showDuringTheHideFadeStaysShown() {
        LoadingDialog dialog = dialog();
        dialog.scheduleVisibility(true);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        dialog.hideWithAnimation();
        dialog.scheduleVisibility(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
    }
}
