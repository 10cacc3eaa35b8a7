/*
 * Carries the field values of a payment to repeat and sits inside PayData. Gson maps each property
 * to its SerializedName key, so the JSON key naz_pla becomes nazPla.
 */
package uz.agrobank.mobile.newDataModel.oneTimePay.repeat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable with an empty default. A missing key keeps "" or 0L, while an
 * explicit JSON null yields null, so readers must handle both.
 */
data class Fields(
    @SerializedName("accountName")
    @Expose
    val accountName: String? = "",
    @SerializedName("accountNumber")
    @Expose
    val accountNumber: String? = "",
    @SerializedName("amount")
    @Expose
    val amount: Long? = 0L,
    @SerializedName("cardUuid")
    @Expose
    val cardUuid: String? = "",
    @SerializedName("details")
    @Expose
    val details: String? = "",
    @SerializedName("inn")
    @Expose
    val inn: String? = "",
    @SerializedName("mfo")
    @Expose
    val mfo: String? = "",
    @SerializedName("naz_pla")
    @Expose
    val nazPla: String? = "",
    @SerializedName("uuid")
    @Expose
    val uuid: String? = ""
) : Serializable
