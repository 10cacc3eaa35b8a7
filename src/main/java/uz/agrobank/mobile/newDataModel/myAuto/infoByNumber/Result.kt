/*
 * One lookup row: a key with a display title and a string value, all defaulting to empty strings.
 */
package uz.agrobank.mobile.newDataModel.myAuto.infoByNumber

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("key")
    @Expose
    val key: String? = "",

    @SerializedName("title")
    @Expose
    val title: String? = "",

    @SerializedName("value")
    @Expose
    val value: String? = "",
)
