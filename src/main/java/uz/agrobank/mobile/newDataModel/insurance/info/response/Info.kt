/*
 * One info row, made of a key string and a value string, read by Gson from the info list.
 */
package uz.agrobank.mobile.newDataModel.insurance.info.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Info(
    @SerializedName("key")
    @Expose
    val key: String?,
    @SerializedName("value")
    @Expose
    val value: String?
): Serializable
{
    // No-arg form sets both fields to empty strings.
    constructor() : this("","")
}
