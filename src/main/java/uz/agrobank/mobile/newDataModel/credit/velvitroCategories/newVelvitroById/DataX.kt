/*
 * Carries one product's details nested under VelvitroData.data: texts and their colors, a Benefits
 * block, an Info block, a requirements list and the integer read from bpr_id. Nested objects
 * default to their own all-default instances, so a reply without benefits or info still yields
 * non-null objects whose fields are empty or zero.
 */
package uz.agrobank.mobile.newDataModel.credit.velvitroCategories.newVelvitroById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only bpr_id is renamed, to bprId; every other property keeps its JSON key spelling, including
 * the snake_case color keys.
 */
data class DataX(
    @SerializedName("benefits")
    @Expose
    val benefits: Benefits? = Benefits(),
    @SerializedName("bpr_id")
    @Expose
    val bprId: Int? = 0,
    @SerializedName("category")
    @Expose
    val category: String? = "",
    @SerializedName("description")
    @Expose
    val description: String? = "",
    @SerializedName("description_color")
    @Expose
    val description_color: String? = "",
    @SerializedName("toolbar_color")
    @Expose
    val toolbar_color: String? = "",
    @SerializedName("guarantorContract")
    @Expose
    val guarantorContract: String? = "",
    @SerializedName("info")
    @Expose
    val info: Info? = Info(),
    @SerializedName("requirements")
    @Expose
    val requirements: List<Requirement>? = emptyList(),
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("type")
    @Expose
    val type: String? = "",
    @SerializedName("title_color")
    @Expose
    val title_color: String? = ""
): Serializable
