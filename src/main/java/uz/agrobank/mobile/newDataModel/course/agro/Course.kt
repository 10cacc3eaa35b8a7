/*
 * Holds one entry of the agro course list, with each exposed property read by Gson from the JSON
 * key of the same name.
 */
package uz.agrobank.mobile.newDataModel.course.agro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Course(
    val id: Int,
    @Expose
    @SerializedName("buy")
    val buy: String?,
    @Expose
    @SerializedName("ccy")
    val ccy: String?,
    @Expose
    @SerializedName("code")
    val code: String?,
    @Expose
    @SerializedName("logo")
    val logo: String?,
    @Expose
    @SerializedName("nominal")
    val nominal: String?,
    @Expose
    @SerializedName("sale")
    val sale: String?,
    @Expose
    @SerializedName("show")
    val show: Boolean?,
    @Expose
    @SerializedName("title")
    val title: String?
)
