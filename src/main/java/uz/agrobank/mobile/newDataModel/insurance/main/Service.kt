/*
 * Describes one insurance service entry: display colours, background image, icon, text, sort order
 * and status fields, each read from its snake_case JSON key.
 */
package uz.agrobank.mobile.newDataModel.insurance.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and Gson keeps these defaults
 * for missing keys; an explicit JSON null still gives null, so callers must null-check.
 */
data class Service(
    @SerializedName("bg_color")
    @Expose
    val bg_color: String? = "",

    @SerializedName("bg_image")
    @Expose
    val bg_image: String? = "",

    @SerializedName("description")
    @Expose
    val description: String? = "",

    @SerializedName("icon")
    @Expose
    val icon: String? = "",

    @SerializedName("id")
    @Expose
    val id: Int? = 0,

    @SerializedName("name")
    @Expose
    val name: String? = "",

    @SerializedName("order")
    @Expose
    val order: Int? = 0,

    @SerializedName("title_color")
    @Expose
    val titleColor: String? = "",

    @SerializedName("status")
    @Expose
    val status: String? = "",

    @SerializedName("status_message")
    @Expose
    val statusMessage: String? = ""
) : Serializable
