/*
 * Carries the payload of an accepted payment: a message text and the stored transaction record,
 * which default to an empty string and an empty record.
 */
package uz.agrobank.mobile.newDataModel.payment.acceptPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName(value = "acceptMessage")
    val acceptMessage: String? = "",

    @Expose
    @SerializedName(value = "savedTransaction")
    val savedTransaction: SavedTransaction = SavedTransaction()
) : Serializable
