/*
 * Gson model of one service category together with its nested sub-categories. It turns into the
 * Category entity and sorts by the category_order value from the JSON.
 */
package uz.agrobank.mobile.newDataModel.service.serviceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import entity.Category
import java.io.Serializable

class CategoryListData : Serializable, Comparable<CategoryListData> {
    @SerializedName("category_icon")
    @Expose
    val categoryIcon = ""

    @SerializedName("category_name")
    @Expose
    val categoryName = ""

    @SerializedName("category_order")
    @Expose
    val categoryOrder = 0

    @SerializedName("category_status")
    @Expose
    val categoryStatus = ""

    /**
     * The JSON key "id" is stored here under the name categoryId.
     */
    @SerializedName("id")
    @Expose
    val categoryId = 0

    @SerializedName("parent_id")
    @Expose
    val parentId = 0

    @SerializedName("sub_category")
    @Expose
    val subCategories: List<SubCategory?> = emptyList()

    @SerializedName("my_group")
    @Expose
    val myGroup = true

    /**
     * Copies the seven scalar fields into Category in this order of arguments. The subCategories
     * list is not passed on.
     */
    fun toCategory() = Category(categoryId, parentId, categoryName, categoryStatus, categoryIcon, categoryOrder, myGroup)
    /**
     * Sorts ascending by categoryOrder, so order 1 comes before order 5. Equal orders compare as 0
     * with no tie-break. equals is not overridden, so two instances with the same fields are still
     * not equal.
     */
    override fun compareTo(other: CategoryListData) = categoryOrder.compareTo(other.categoryOrder)
}
