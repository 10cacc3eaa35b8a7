/*
 * Gson model for one input field of a partner form, covering its display (control, type, mask,
 * prefix, size), its validation (minLength, required), its selectable values and the entered
 * value.
 */
package uz.agrobank.mobile.newDataModel.payment.partnerServiceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The Boolean defaults cascade from readOnly to required to partnerNumber to hidden to disabled,
 * so Field(readOnly = true) makes all five true while Field() leaves all of them false, and
 * minLength defaults to 1. fieldValues, prefix, valueLocal, value and disabled are var, so they
 * can be updated in place.
 */
data class Field(
    @SerializedName("fieldControl")
    @Expose
    val fieldControl: String? = "",
    @SerializedName("fieldSize")
    @Expose
    val fieldSize: Int? = 0,
    @SerializedName("minLength")
    @Expose
    val minLength: Int? = 1,
    @SerializedName("fieldType")
    @Expose
    val fieldType: String? = "",
    @SerializedName("fieldValues")
    @Expose
    var fieldValues: ArrayList<FieldValue?>? = arrayListOf(),
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("order")
    @Expose
    val order: Int? = 0,
    @SerializedName("readOnly")
    @Expose
    val readOnly: Boolean? = false,
    @SerializedName("required")
    @Expose
    val required: Boolean? = readOnly,
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("action")
    @Expose
    val action: String? = "",
    @SerializedName("partnerNumber")
    @Expose
    val partnerNumber: Boolean? = required,
    @SerializedName("hidden")
    @Expose
    val hidden: Boolean? = partnerNumber,
    @SerializedName("mask")
    @Expose
    val mask: String? = "",
    @SerializedName("prefix")
    @Expose
    var prefix: String? = "",
    @SerializedName("valueLocal")
    @Expose
    var valueLocal: String? = "",
    @SerializedName("value")
    @Expose
    var value: String? = "",
    @SerializedName("disabled")
    @Expose
    var disabled: Boolean? = hidden
) : Serializable
