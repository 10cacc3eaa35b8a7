/*
 * Serializable response model pairing common flags with UI element flags; both fields default to
 * fresh instances when the Kotlin constructor is called without them.
 */
package uz.agrobank.mobile.data.networkModels.response.mainWidgets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = false)
data class DataWidgetsState(
    @Expose
    @SerializedName("common")
    val common: Common? = Common(),
    @Expose
    @SerializedName("uiElements")
    val uiElements: UiElementsResponse? = UiElementsResponse()
) : Serializable
