/*
 * One titled key-value row from a transaction response.
 */
package uz.agrobank.mobile.newDataModel.payment.paynetInfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * value is a var, so a row's shown value can be replaced after parsing without copying the object.
 */
data class Response(
    @SerializedName("key")
    @Expose
    val key: String? = "",
    @SerializedName("value")
    @Expose
    var value: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = "",
):Serializable
