package uz.agrobank.mobile.data.networkModels.response.velvitro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level insurance velvitro response; Gson can leave any field null despite the non-null
 * default objects.
 */
data class InsuranceVelvitroInfoResponse(
    @SerializedName("message") @Expose var message: String? = "",
    @SerializedName("stepData") @Expose val stepData: StepData? = StepData(),
    @SerializedName("confirmData") @Expose val confirmData: ConfirmData? = ConfirmData()
) : Serializable
