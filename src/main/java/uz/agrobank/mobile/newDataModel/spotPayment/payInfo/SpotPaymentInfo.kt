package uz.agrobank.mobile.newDataModel.spotPayment.payInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.action.Action
import uz.agrobank.mobile.newDataModel.spotPayment.Info

/**
 * The answer of the spot payment information request: title/value pairs to show before paying.
 */
data class SpotPaymentInfo(
    @SerializedName("action") @Expose val action: Action? = Action(""),
    @SerializedName("data") @Expose val data: List<Info>? = emptyList(),
)
