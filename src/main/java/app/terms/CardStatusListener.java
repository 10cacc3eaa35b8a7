/*
 * Updates the terms screen's checkboxes and status text from the state in a card status lookup.
 * Failures, and states other than the three handled ones, leave the screen unchanged.
 */
package app.terms;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;

import app.provisioning.CardStatusHandler;

import utils.UiUtils;

public final class CardStatusListener implements CardStatusHandler.CardStatusListener {
    public final TermsScreen screen;

    public CardStatusListener(TermsScreen termsScreen) {
        this.screen = termsScreen;
    }

    @Override
    public final void onFailure() {
        return;
    }

    @Override
    public final void onSuccess(DigitalizedCardStatus digitalizedCardStatus) {
        DigitalizedCardState state;
        // A null status is treated like a null state, so the switch is skipped and no view
        // changes.
        if (digitalizedCardStatus != null) {
            state = digitalizedCardStatus.getState();
        } else {
            state = null;
        }
        if (state != null) {
            switch (state) {
                // ACTIVE clears only cardCheckBox, SUSPENDED clears both checkboxes, and UNKNOWN
                // leaves the boxes alone and sets the status text.
                case ACTIVE:
                    this.screen.binding().cardCheckBox.setChecked(false);
                    return;
                case SUSPENDED:
                    this.screen.binding().suspendCheckBox.setChecked(false);
                    this.screen.binding().cardCheckBox.setChecked(false);
                    UiUtils.log("SuspendCardddddd", "Susspenddd");
                    return;
                case UNKNOWN:
                    UiUtils.log("UNKnownnnnn", "unknown");
                    this.screen.binding().statusText.setText("Unknown");
                    return;
                default:
                    return;
            }
        }
    }
}
