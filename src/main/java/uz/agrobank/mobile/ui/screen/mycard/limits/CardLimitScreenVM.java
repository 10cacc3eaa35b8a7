/*
 * Holds the card-limit screen's state: results for loading limits, setting a limit, requesting and
 * confirming an OTP, and the card balance, plus loading and button flags. Each read name points at
 * the same object as its mutable twin. Both validation methods write the single button flag, so
 * whichever ran last decides whether the button is enabled.
 */
package uz.agrobank.mobile.ui.screen.mycard.limits;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import app.error2.Result2;

import app.mirelix.CardLimitState;

import uz.agrobank.mobile.newDataModel.card.limit.LimitScreenMainModel;
import uz.agrobank.mobile.newDataModel.card.limit.balance.LimitCardBalanceModel;

public final class CardLimitScreenVM extends ViewModel {
    public final CardLimitState cardLimitRepository;
    public final MutableLiveData<Result2<LimitScreenMainModel>> mutableLimits;
    public final MutableLiveData<Result2<LimitScreenMainModel>> limits;
    public final MutableLiveData<Result2<JsonObject>> mutableSetLimitResult;
    public final MutableLiveData<Result2<JsonObject>> setLimitResult;
    public final MutableLiveData<Result2<JsonObject>> mutableOtpResult;
    public final MutableLiveData<Result2<JsonObject>> otpResult;
    public final MutableLiveData<Result2<LimitCardBalanceModel>> mutableBalance;
    public final MutableLiveData<Result2<LimitCardBalanceModel>> balance;
    public final MutableLiveData<Result2<JsonObject>> mutableConfirmResult;
    public final MutableLiveData<Result2<JsonObject>> confirmResult;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> mutableButtonEnabled;
    public final MutableLiveData<Boolean> buttonEnabled;
    /**
     * Starts at false. The other flags start with no value and read as null until set.
     */
    public final MutableLiveData<Boolean> resendEnabled = new MutableLiveData<>(false);
    public CardLimitScreenVM(CardLimitState cardLimitRepository) {
        this.cardLimitRepository = cardLimitRepository;
        mutableLimits = new MutableLiveData();
        limits = mutableLimits;
        mutableSetLimitResult = new MutableLiveData();
        setLimitResult = mutableSetLimitResult;
        mutableOtpResult = new MutableLiveData();
        otpResult = mutableOtpResult;
        mutableBalance = new MutableLiveData();
        balance = mutableBalance;
        mutableConfirmResult = new MutableLiveData();
        confirmResult = mutableConfirmResult;
        mutableLoading = new MutableLiveData();
        loading = mutableLoading;
        mutableButtonEnabled = new MutableLiveData();
        buttonEnabled = mutableButtonEnabled;
    }
    /**
     * Enables the button only when the OTP and PIN are non-empty and the box is checked. For
     * example, otp "1234", pin "" and true gives false. Null strings throw here.
     */
    public final void validateInputs(String otp, String pin, boolean checkBox) {
        mutableButtonEnabled.setValue((otp.length() > 0) && (checkBox && (pin.length() > 0)));
    }

    /**
     * The limit sheet's button is enabled while its switch is on and both labels are filled.
     */
    public final void updateSubmitEnabled(String message, String distribute, boolean checked) {
        // For example, checked true, message "a" and distribute "" gives false, overwriting
        // whatever validateInputs set.
        mutableButtonEnabled.setValue(checked && message.length() > 0 && distribute.length() > 0);
    }
}
