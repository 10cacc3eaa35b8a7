/*
 * Maps one deposit history record from JSON through Gson, with each amount given both as a number
 * and as a formatted string.
 */
package uz.agrobank.mobile.newDataModel.deposit.allDeposit.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "id" is read into depositId, so look for that name rather than id. Every parameter
 * has a default, so Kotlin emits a no-arg constructor that Gson uses, and circulate and saldo stay
 * 0.0 when their keys are absent.
 */
data class DepositHistory(
    @SerializedName("book_id")
    @Expose
    var book_id: String? = null,
    @SerializedName("branch")
    @Expose
    var branch: String? = null,
    @SerializedName("circulate")
    @Expose
    var circulate: Double = 0.0,
    @SerializedName("circulate_formatted")
    @Expose
    var circulate_formatted: String? = null,
    @SerializedName("id")
    @Expose
    var depositId: String? = null,
    @SerializedName("name")
    @Expose
    var name: String? = null,
    @SerializedName("oper_date")
    @Expose
    var oper_date: String? = null,
    @SerializedName("operation_type")
    @Expose
    var operation_type: String? = null,
    @SerializedName("saldo")
    @Expose
    var saldo: Double = 0.0,
    @SerializedName("saldo_formatted")
    @Expose
    var saldo_formatted: String? = null
) : Serializable
