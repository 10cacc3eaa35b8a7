/*
 * Payload of the guarantor reply, nesting a Message, GuarantorInfo, StepData and ConfirmData.
 * Every parameter has a default, so Gson can build it through the no-argument constructor Kotlin
 * generates, and absent keys keep their defaults.
 */
package uz.agrobank.mobile.newDataModel.credit.setGuarantorResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.data.networkModels.response.velvitro.ConfirmData
import uz.agrobank.mobile.data.networkModels.response.velvitro.StepData

/**
 * timeout defaults to 120 and stepId to 0 when the JSON omits them, but an explicit JSON null
 * replaces either with null.
 */
data class Data(
    @SerializedName("message")
    @Expose
    var message: Message? = Message(),
    @SerializedName("timeout")
    @Expose
    var timeout: Int? = 120,
    @SerializedName("stepId")
    @Expose
    var stepId: Int? = 0,
    @SerializedName("guarantorInfo")
    @Expose
    var guarantorInfo: GuarantorInfo? = GuarantorInfo(),
    @SerializedName("stepData")
    @Expose
    val stepData: StepData? = StepData(),
    @SerializedName("confirmData")
    @Expose
    val confirmData: ConfirmData? = ConfirmData(),

    ) : Serializable
