/*
 * Typed view of payment input fields: a soato number, an amount and a customer code, each null
 * when missing from JSON.
 */
package uz.agrobank.mobile.newDataModel.payment.addMyHomeServiceResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Fields(

    @SerializedName("soato")
    @Expose
    val soato: Int? = null,

    @SerializedName("amount")
    @Expose
    val amount: String? = null,

    @SerializedName("customer_code")
    @Expose
    val customerCode: String? = null
)
