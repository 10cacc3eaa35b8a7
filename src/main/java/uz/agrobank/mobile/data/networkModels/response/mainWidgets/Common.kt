package uz.agrobank.mobile.data.networkModels.response.mainWidgets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Feature flags shared across the main screen; torviNo defaults to false when absent or when this
 * default constructor is used.
 */
@JsonClass(generateAdapter = false)
data class Common(
    @Expose
    @SerializedName("torviNo")
    val torviNo: Boolean? = false
) : Serializable
