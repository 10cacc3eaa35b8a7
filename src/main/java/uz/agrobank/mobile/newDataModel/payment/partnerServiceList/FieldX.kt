/*
 * Describes one input field of a partner's payment form as Gson reads it from JSON: its control
 * and type, size, ordering, allowed values, and flags for required, read-only and hidden. Every
 * property is nullable with a default, so Kotlin also emits a no-arg constructor and keys missing
 * from the JSON keep those defaults.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An explicit JSON null still overrides any of these defaults.
 */
data class FieldX(
    @Expose
    @SerializedName("fieldControl")
    val fieldControl: String? = "",
    @Expose
    @SerializedName("fieldSize")
    val fieldSize: Int? = 0,
    @Expose
    @SerializedName("fieldType")
    val fieldType: String? = "",
    @Expose
    @SerializedName("fieldValues")
    val fieldValues: List<FieldValue>? = listOf(),
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("order")
    val order: Int? = 0,
    @Expose
    @SerializedName("readOnly")
    val readOnly: Boolean? = false,
    @Expose
    @SerializedName("required")
    val required: Boolean? = false,
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("action")
    val action: String? = "",
    @Expose
    @SerializedName("partnerNumber")
    val partnerNumber: Boolean? = false,
    @Expose
    @SerializedName("hidden")
    val hidden: Boolean? = false
) : Serializable
