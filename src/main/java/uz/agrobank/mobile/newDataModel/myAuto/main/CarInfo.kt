/*
 * Describes one car-related card: day count, start date, type, colour, icon, titles and service
 * id, all read from same-named JSON keys.
 */
package uz.agrobank.mobile.newDataModel.myAuto.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other strings, message defaults to null, so a missing key stays null rather than
 * empty; serviceId is kept as a String.
 */
data class CarInfo(
    @SerializedName("day")
    @Expose
    val day: Int? = 0,

    @SerializedName("startDate")
    @Expose
    val startDate: String? = "",

    @SerializedName("titleName")
    @Expose
    val titleName: String? = "",

    @SerializedName("type")
    @Expose
    val type: String? = "",

    @SerializedName("color")
    @Expose
    val color: String? = "",

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("service_id")
    @Expose
    val serviceId: String? = "",

    @SerializedName("icon")
    @Expose
    val icon: String? = "",

    @SerializedName("title")
    @Expose
    val title: String? = "",
) : Serializable
