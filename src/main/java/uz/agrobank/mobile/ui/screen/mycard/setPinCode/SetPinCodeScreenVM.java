/*
 * Holds the PIN-setting result as a Result2 wrapping the raw JSON reply, next to the received
 * repository; nothing here sends the request.
 */
package uz.agrobank.mobile.ui.screen.mycard.setPinCode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.error2.Result2;

import app.spot.qr.PersonalDataRemote;

public final class SetPinCodeScreenVM extends ViewModel {
    public final PersonalDataRemote personalRepository;
    public final MutableLiveData<Result2<JsonObject>> setPinResult;
    public SetPinCodeScreenVM(PersonalDataRemote personalRepository) {
        this.personalRepository = personalRepository;
        setPinResult = new MutableLiveData();
    }
}
