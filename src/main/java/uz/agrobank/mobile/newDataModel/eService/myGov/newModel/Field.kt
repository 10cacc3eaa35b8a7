/*
 * Describes one input field of a method's form as sent by the server, carrying both its input
 * rules and the value the user enters.
 */
package uz.agrobank.mobile.newDataModel.eService.myGov.newModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only fieldValues, required, selectedId, value and key are var, so they alone can change after
 * parsing; selectedId defaults to -1 and ui to 1 when their keys are absent, unlike the 0 or empty
 * defaults of the rest.
 */
data class Field(
    @SerializedName("fieldSize")
    @Expose
    val fieldSize: Int? = 0,
    @SerializedName("minLength")
    @Expose
    val minLength: Int? = 0,
    @SerializedName("fieldType")
    @Expose
    val fieldType: String? = "",
    @SerializedName("fieldControl")
    @Expose
    val fieldControl: String? = "",
    @SerializedName("fieldValues")
    @Expose
    var fieldValues: List<Any>? = listOf(),
    @SerializedName("mask")
    @Expose
    val mask: String? = "",
    @SerializedName("upperCase")
    @Expose
    val upperCase: Boolean? = false,
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("placeholder")
    @Expose
    val placeholder: String? = "",
    @SerializedName("required")
    @Expose
    var required: Boolean? = false,
    @SerializedName("ui")
    @Expose
    val ui: Int? = 1,
    @SerializedName("selectedId")
    @Expose
    var selectedId: Int = -1,
    @SerializedName("value")
    @Expose
    var value: String? = "",
    @SerializedName("key")
    @Expose
    var key: String? = ""
) : Serializable
