/*
 * aliasResult is the same object as mutableAliasResult, so a value posted through either name
 * reaches every observer of both.
 */
package uz.agrobank.mobile.ui.screen.mycard.alias;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repayment.RepaymentDataHolder;

import com.google.gson.JsonObject;

import app.error2.Result2;

public final class AliasFirstScreenVM extends ViewModel {
    public final RepaymentDataHolder dataHolder;
    public final MutableLiveData<Result2<JsonObject>> mutableAliasResult;
    public final MutableLiveData<Result2<JsonObject>> aliasResult;
    public AliasFirstScreenVM(RepaymentDataHolder dataHolder) {
        this.dataHolder = dataHolder;
        mutableAliasResult = new MutableLiveData();
        aliasResult = mutableAliasResult;
    }
}
