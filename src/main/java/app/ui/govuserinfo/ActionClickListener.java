/*
 * Click handler whose behaviour is chosen by actionId: 1 flips the shared HistoryTypeFragment
 * toggle state, and any id other than 0 or 1 sets ScreenEvents.actionEvent to true.
 */
package app.ui.govuserinfo;

import android.view.View;

import app.events.ScreenEvents;
import app.history3.HistoryTypeFragment;

import uz.agrobank.mobile.ui.screen.egovService.userInfo.MyGovUserInfoScreen;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionClickListener implements View.OnClickListener {

    public final int actionId;

    public ActionClickListener(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        if (i == 0) {
            int screenFlag = MyGovUserInfoScreen.screenFlag;
            return;
        }
        if (i == 1) {
            MutableStateFlow<Boolean> mutableBooleanState = HistoryTypeFragment.toggleState;
            // Reads the current value, negates it and writes it back, so repeated clicks alternate
            // between true and false.
            mutableBooleanState.setValue(!((Boolean) mutableBooleanState.getValue()).booleanValue());
            return;
        }
        ScreenEvents.actionEvent.setValue(Boolean.TRUE);
    }
}
