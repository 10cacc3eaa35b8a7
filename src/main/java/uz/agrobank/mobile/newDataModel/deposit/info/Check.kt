/*
 * Models one record of a deposit info reply, with circulate and saldo as doubles beside their
 * "_formatted" string forms.
 */
package uz.agrobank.mobile.newDataModel.deposit.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements Serializable, which works because every field is a String or Double; a missing amount
 * reads as 0.0, not null.
 */
data class Check(
    @Expose
    @SerializedName("book_id")
    val bookId: String? = "",
    @Expose
    @SerializedName("branch")
    val branch: String? = "",
    @Expose
    @SerializedName("circulate")
    val circulate: Double? = 0.0,
    @Expose
    @SerializedName("id")
    val id: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("oper_date")
    val operDate: String? = "",
    @Expose
    @SerializedName("saldo")
    val saldo: Double? = 0.0,
    @Expose
    @SerializedName("operation_type")
    val operationType: String? = "",
    @Expose
    @SerializedName("circulate_formatted")
    val circulateFormatted: String? = "",
    @Expose
    @SerializedName("saldo_formatted")
    val saldoFormatted: String? = ""
) : Serializable
