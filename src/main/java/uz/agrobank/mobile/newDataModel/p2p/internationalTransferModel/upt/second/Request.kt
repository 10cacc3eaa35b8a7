/*
 * One second-screen row holding client, account, IBAN, name and rate fields, each read from an
 * upper-case JSON key that the property names copy exactly.
 */
package uz.agrobank.mobile.newDataModel.p2p.internationalTransferModel.upt.second

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * CLIENT_NO, CUST_ACCOUNT_NUMBER and RATE are Int, so Gson throws on a fractional or out-of-range
 * number; the FORMATTED_ fields carry display text beside raw values.
 */
data class Request(
    @Expose
    @SerializedName("CLIENT_NO")
    val CLIENT_NO: Int? = 0,
    @Expose
    @SerializedName("CURRENCY_CODE")
    val CURRENCY_CODE: String? = "",
    @Expose
    @SerializedName("CUST_ACCOUNT_NUMBER")
    val CUST_ACCOUNT_NUMBER: Int? = 0,
    @Expose
    @SerializedName("IBAN")
    val IBAN: String? = "",
    @Expose
    @SerializedName("FORMATTED_IBAN")
    val FORMATTED_IBAN: String? = "",
    @Expose
    @SerializedName("NAME")
    val NAME: String? = "",
    @Expose
    @SerializedName("RATE")
    val RATE: Int? = 0,
    @Expose
    @SerializedName("FORMATTED_RATE")
    val FORMATTED_RATE: String? = "",
    @Expose
    @SerializedName("SURNAME")
    val SURNAME: String? = ""
) : Serializable
