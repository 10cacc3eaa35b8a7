/*
 * Holds the data part of a one-time payment model: an amount, a kassa_id and key/val PaymentInfo
 * pairs, all read and written through Gson.
 */
package uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("amount")
    val amount: Int? = 0,
    @Expose
    @SerializedName("kassa_id")
    val kassa_id: Int? = 0,
    @Expose
    @SerializedName("paymentInfo")
    val paymentInfo: List<PaymentInfo>? = listOf()
) : Serializable
