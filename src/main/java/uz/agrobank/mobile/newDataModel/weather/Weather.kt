/*
 * Wraps the weather data object; it defaults to a Data whose isActive is false.
 */
package uz.agrobank.mobile.newDataModel.weather

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Weather(
    @Expose
    @SerializedName("data")

    val data: Data? = Data()
): Serializable
