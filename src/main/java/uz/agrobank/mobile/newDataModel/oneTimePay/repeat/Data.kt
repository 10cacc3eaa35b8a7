/*
 * Holds the data block of a repeat one-time payment: a service id, the partner's DataUi, a partner
 * number, the earlier payment's PayData and a screen string. Gson reads and writes each property
 * under its SerializedName key.
 */
package uz.agrobank.mobile.newDataModel.oneTimePay.repeat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import uz.agrobank.mobile.newDataModel.oneTimePay.ui.DataUi

/**
 * partnerId defaults to infoServiceId only in Kotlin calls, so Data(infoServiceId = 5) gives
 * partnerId 5. Gson parsing {"infoServiceId":5} with no partner_id key starts from all defaults
 * and then leaves partnerId at 0.
 */
data class Data(
    @SerializedName("infoServiceId")
    @Expose
    val infoServiceId: Int? = 0,
    @SerializedName("partnerData")
    @Expose
    val partnerData: DataUi? = DataUi(),
    @SerializedName("partnerNumber")
    @Expose
    val partnerNumber: String? = "",
    @SerializedName("partner_id")
    @Expose
    val partnerId: Int? = infoServiceId,
    @SerializedName("payData")
    @Expose
    val payData: PayData? = PayData(),
    @SerializedName("screen")
    @Expose
    val screen: String? = ""
) : Serializable
