package uz.agrobank.mobile.ui.screen.mycard.alias

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The Visa alias as bound (the create answer), shown in the success screen's details dialog. */
data class AliasInfo(
    @Expose @SerializedName("name") val name: String? = "",
    @Expose @SerializedName("tarif") val tarif: String? = "",
    @Expose @SerializedName("deadline") val deadline: String? = "",
    @Expose @SerializedName("active") val active: String? = "",
    @Expose @SerializedName("cardNumber") val cardNumber: String? = "",
    @Expose @SerializedName("alias") val alias: String? = ""
)
