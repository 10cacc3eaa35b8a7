/*
 * Mirrors one saved payment transaction from the accept reply, with JSON keys copied as they are,
 * in a mix of snake_case and camelCase. Every parameter has a default, so Kotlin on the JVM
 * generates the no-argument constructor that Gson uses. Keys absent from the JSON therefore keep
 * their defaults, while an explicit JSON null sets a nullable field to null.
 */
package uz.agrobank.mobile.newDataModel.payment.acceptPaymentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Timestamps, statuses, and the request and response bodies stay raw strings here; nothing in this
 * class parses them into typed values.
 */
data class SavedTransaction(
    @Expose
    @SerializedName(value = "amount")
    val amount: Int? = 0,

    @Expose
    @SerializedName(value = "comission_amount")
    val comission_amount: Int? = amount,

    @Expose
    @SerializedName(value = "create_status")
    val create_status: String? = "",

    @Expose
    @SerializedName(value = "createdAt")
    val createdAt: String? = "",

    @Expose
    @SerializedName(value = "id")
    val id: Int? = comission_amount,

    @Expose
    @SerializedName(value = "merchant")
    val merchant: String? = "",

    @Expose
    @SerializedName(value = "port")
    val port: String? = "",

    @Expose
    @SerializedName(value = "request_data")
    val request_data: String? = "",

    @Expose
    @SerializedName(value = "response_data")
    val response_data: String? = "",

    @Expose
    @SerializedName(value = "send_status")
    val send_status: String? = "",

    @Expose
    @SerializedName(value = "step")
    val step: String? = "",

    @Expose
    @SerializedName(value = "terminal")
    val terminal: String? = "",

    @Expose
    @SerializedName(value = "transaction_data")
    val transaction_data: String? = "",

    @Expose
    @SerializedName(value = "transaction_type")
    val transaction_type: String? = "",

    @Expose
    @SerializedName(value = "updatedAt")
    val updatedAt: String? = ""
) : Serializable {
    /**
     * Because this is written out by hand, it no longer follows the constructor automatically: any
     * property added to or renamed in the constructor must also be changed in this string, or logs
     * will not show it.
     */
    override fun toString(): String {
        // The properties are listed in constructor order, from amount to updatedAt, in the same
        // format Kotlin would generate for a data class.
        return "SavedTransaction(amount=$amount, " +
            "comission_amount=$comission_amount, " +
            "create_status=$create_status, " +
            "createdAt=$createdAt, " +
            "id=$id, " +
            "merchant=$merchant, " +
            "port=$port, " +
            "request_data=$request_data, " +
            "response_data=$response_data, " +
            "send_status=$send_status, " +
            "step=$step, " +
            "terminal=$terminal, " +
            "transaction_data=$transaction_data, " +
            "transaction_type=$transaction_type, " +
            "updatedAt=$updatedAt)"
    }
}
