/*
 * Holds one service record as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName and the nested Fields object and AboutService list parsed in the same pass. It
 * is Serializable, so Java serialization can write an instance whole, which also requires Fields
 * and AboutService to be Serializable.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call.
 * Keys missing from the JSON keep these defaults, while a key sent as explicit null leaves the
 * property null. Most strings default to empty, but bg_image, comment, pay_info and secondRequest
 * default to null, so callers must check those for null rather than for emptiness.
 */
data class ServiceData(
    @SerializedName("id")
    @Expose
    val id: Int? = 0,
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("type")
    @Expose
    val type: String? = "",
    @SerializedName("icon")
    @Expose
    val icon: String? = "",
    @SerializedName("category_id")
    @Expose
    val category_id: Int? = 0,
    @SerializedName("status")
    @Expose
    val status: String? = "",
    @SerializedName("fields")
    @Expose
    val fields: uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Fields? = uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Fields(),
    @SerializedName("about_service")
    @Expose
    val about_service: List<uz.agrobank.mobile.newDataModel.eService.myGov.newModel.AboutService>? = listOf(),
    @SerializedName("bg_image")
    @Expose
    val bg_image: String? = null,
    @SerializedName("comment")
    @Expose
    val comment: String? = null,
    @SerializedName("createdAt")
    @Expose
    val createdAt: String? = "",
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("details")
    @Expose
    val details: String? = "",
    @SerializedName("font_color")
    @Expose
    val font_color: String? = "",
    @SerializedName("info")
    @Expose
    val info: String? = "",
    @SerializedName("is_main")
    @Expose
    val is_main: Int? = 0,
    @SerializedName("method")
    @Expose
    val method: String? = "",
    @SerializedName("multiRequest")
    @Expose
    val multiRequest: Int? = 0,
    @SerializedName("order")
    @Expose
    val order: Int? = 0,
    @SerializedName("pay_info")
    @Expose
    val pay_info: String? = null,
    @SerializedName("secondRequest")
    @Expose
    val secondRequest: String? = null,
    @SerializedName("updatedAt")
    @Expose
    val updatedAt: String? = ""
) : Serializable
