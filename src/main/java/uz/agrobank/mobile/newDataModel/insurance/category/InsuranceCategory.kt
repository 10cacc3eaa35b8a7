/*
 * One insurance category with an id and a title, both defaulting to empty strings, so it can be
 * built with no arguments.
 */
package uz.agrobank.mobile.newDataModel.insurance.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InsuranceCategory(
    @SerializedName("id")
    @Expose
    val id: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = ""
)
