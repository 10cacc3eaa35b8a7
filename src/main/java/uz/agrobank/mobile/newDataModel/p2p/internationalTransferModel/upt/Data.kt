/*
 * Groups the upt info text with the list of pay types; both default to empty values when their
 * keys are absent.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("infoText")
    val infoText: InfoText? = InfoText(),
    @Expose
    @SerializedName("payType")
    val payType: List<PayType>? = listOf()
)
