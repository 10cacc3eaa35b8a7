/*
 * Carries a single isActive flag, which stays false unless the response supplies one.
 */
package uz.agrobank.mobile.newDataModel.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @Expose
    @SerializedName("isActive")
    val isActive: Boolean? = false
) : Serializable
