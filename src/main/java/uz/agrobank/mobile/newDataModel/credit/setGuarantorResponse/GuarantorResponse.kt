/*
 * Top-level reply to setting a guarantor, pairing the Data payload with an Action. Both default to
 * fresh instances when their keys are missing.
 */
package uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.action.Action

data class GuarantorResponse(
    @SerializedName("data")
    @Expose
    var data: Data? = Data(),
    @SerializedName("action")
    @Expose
    var action: Action? = Action(),
): Serializable
