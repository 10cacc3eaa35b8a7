/*
 * Describes one input field of an insurance service as the server sends it, including its length,
 * mask, prefix, title, name, control and type settings plus the required and upperCase flags.
 * Unlike the other models, every property is a mutable var that defaults to null, so an absent key
 * reads as null rather than an empty value. It is Serializable, keeping the ServiceData list
 * serializable.
 */
package uz.agrobank.mobile.newDataModel.insurance.insuranceDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceFields(
    @Expose
    @SerializedName("minLength")
    var minLength: Int? = null,
    @Expose
    @SerializedName("mask")
    var mask: String? = null,
    @Expose
    @SerializedName("ui")
    var ui: Int? = null,
    @Expose
    @SerializedName("required")
    var required: Boolean? = null,
    @Expose
    @SerializedName("fieldType")
    var fieldType: String? = null,
    @Expose
    @SerializedName("fieldControl")
    var fieldControl: String? = null,
    @Expose
    @SerializedName("fieldSize")
    var fieldSize: Int? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("upperCase")
    var upperCase: Boolean? = null,
    @Expose
    @SerializedName("prefix")
    var prefix: String? = null
) : Serializable
