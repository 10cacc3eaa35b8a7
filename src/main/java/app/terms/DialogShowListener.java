package app.terms;

import android.content.DialogInterface;

/**
 * Attached to a dialog's show event, and it makes no change to the dialog or screen.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Only reads the screen's static counter; nothing else happens on show.
        int shown = TermsScreen.dialogShown;
    }
}
