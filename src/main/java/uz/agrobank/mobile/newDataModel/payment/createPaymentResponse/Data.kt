/*
 * Payment result payload: the amount as text, a kassa_id number and the nested Paynet status.
 */
package uz.agrobank.mobile.newDataModel.payment.createPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Differs from addMyHomeServiceResponse.Data despite the same simple name.
 */
data class Data(

    @SerializedName("amount")
    @Expose
    val amount: String? = "",

    @SerializedName("kassa_id")
    @Expose
    val kassa_id: Int? = 0,

    @SerializedName("paynetInfo")
    @Expose
    val paynetInfo: PaynetInfo = PaynetInfo()

) : Serializable
