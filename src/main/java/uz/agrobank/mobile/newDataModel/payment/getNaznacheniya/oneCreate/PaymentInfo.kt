/*
 * One key/value entry of a payment; the property `val` needs backticks because val is a Kotlin
 * keyword.
 */
package uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PaymentInfo(
    @Expose @SerializedName("key") val key: String? = "",
    @Expose @SerializedName("val") val `val`: String? = ""
): Serializable
