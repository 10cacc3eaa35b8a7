/*
 * Describes one service entry from the list response, mapped from JSON keys by Gson, with
 * snake_case keys renamed to camelCase properties.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Non-null Int properties keep 0 when the key is missing; isMain is an Int while isOneId is a
 * Boolean. Being Serializable, an entry can be passed whole through Java serialization.
 */
data class Service(
    @SerializedName("id")
    @Expose
    val id: Int = 0,
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("font_color")
    @Expose
    val fontColor: String? = "",
    @SerializedName("bg_image")
    @Expose
    val bgImage: String? = "",
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("order")
    @Expose
    val order: Int = 0,
    @SerializedName("is_main")
    @Expose
    val isMain: Int = 0,
    @SerializedName("isOneId")
    @Expose
    val isOneId: Boolean? = false,
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = ""
) : Serializable
