/*
 * Holds one entry of the cb course list as Gson reads it. CcyNm comes in EN, RU, UZ and UZC
 * variants, and the other values are kept as strings, so any arithmetic needs parsing first.
 */
package uz.agrobank.mobile.newDataModel.course.cb

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-arg constructor. Gson can use it, which
 * keeps these defaults for any key the JSON leaves out.
 */
data class Course(
    @Expose
    @SerializedName("Ccy")
    val Ccy: String? = "",
    @Expose
    @SerializedName("CcyNm_EN")
    val CcyNm_EN: String? = "",
    @Expose
    @SerializedName("CcyNm_RU")
    val CcyNm_RU: String? = "",
    @Expose
    @SerializedName("CcyNm_UZ")
    val CcyNm_UZ: String? = "",
    @Expose
    @SerializedName("CcyNm_UZC")
    val CcyNm_UZC: String? = "",
    @Expose
    @SerializedName("Code")
    val Code: String? = "",
    @Expose
    @SerializedName("Date")
    val Date: String? = "",
    @Expose
    @SerializedName("Diff")
    val Diff: String? = "",
    @Expose
    @SerializedName("Nominal")
    val Nominal: String? = "",
    @Expose
    @SerializedName("Rate")
    val Rate: String? = "",
    @Expose
    @SerializedName("id")
    val id: Int? = 0,
    @Expose
    @SerializedName("logo")
    val logo: String? = "",
    @Expose
    @SerializedName("show")
    val show: Boolean? = false
)
