/*
 * One driver listed on an Insurance policy: first, last and middle names plus pinfl, each
 * defaulting to an empty string.
 */
package uz.agrobank.mobile.newDataModel.myAuto.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Driver(
    @SerializedName("firstname")
    @Expose
    val firstname: String? = "",

    @SerializedName("lastname")
    @Expose
    val lastname: String? = "",

    @SerializedName("middlename")
    @Expose
    val middlename: String? = "",

    @SerializedName("pinfl")
    @Expose
    val pinfl: String? = "",
) : Serializable
