/*
 * Serializable response model of main-screen section switches, with one nullable Boolean per JSON
 * key.
 */
package uz.agrobank.mobile.data.networkModels.response.mainWidgets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every flag defaults to true when constructed without it; the types stay nullable, so an explicit
 * null in the JSON can still reach readers.
 */
@JsonClass(generateAdapter = false)
data class UiElementsResponse(
    @Expose
    @SerializedName("paymentsAndQR")
    val paymentsAndQR: Boolean? = true,
    @Expose
    @SerializedName("courseCB")
    val courseCB: Boolean? = true,
    @Expose
    @SerializedName("courseAgro")
    val courseAgro: Boolean? = true,
    @Expose
    @SerializedName("payFromMain")
    val payFromMain: Boolean? = true,
    @Expose
    @SerializedName("bankServicesSlider")
    val bankServicesSlider: Boolean? = true,
    @Expose
    @SerializedName("announcement")
    val announcement: Boolean? = true,
    @Expose
    @SerializedName("lastOperation")
    val lastOperation: Boolean? = true,
    @Expose
    @SerializedName("adds")
    val adds: Boolean? = true,
    @Expose
    @SerializedName("atms")
    val atms: Boolean? = true

) : Serializable
