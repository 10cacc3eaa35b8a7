/*
 * Gson model for one selectable option of a field, with ids, a title and a selected flag.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * selected is the only mutable property and defaults to false.
 */
data class FieldValue(
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("pid")
    @Expose
    val pid: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("selected")
    @Expose
    var selected: Boolean? = false) : Serializable
