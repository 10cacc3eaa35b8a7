/*
 * Models one selectable partner number. The JSON key partner_number differs from the Kotlin
 * property name.
 */
package uz.agrobank.mobile.newDataModel.payment.recentPaymentModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PartnerNumber(
    @SerializedName("partner_number")
    @Expose
    var partnerNumber: String? = "",
    @SerializedName("selected")
    @Expose
    var selected: Boolean = false,
)
