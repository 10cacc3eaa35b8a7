/*
 * One item of Data's result list: an id, status, status message, title and description, with
 * colour and background image strings.
 */
package uz.agrobank.mobile.newDataModel.card.virtualCard.virtualCardNew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable, defaulting to empty or 0; only statusMessage differs from its key,
 * status_message. Being Serializable lets a Data holding these be serialized with its items.
 */
data class Result(
    @SerializedName("bg_color")
    @Expose
    val bg_color: String? = "",
    @SerializedName("bg_img")
    @Expose
    val bg_img: String? = "",
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("description_color")
    @Expose
    val description_color: String? = "",
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("title_color")
    @Expose
    val title_color: String? = "",
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = ""
): Serializable
