/*
 * Gson model of a child category nested inside CategoryListData. It has the same JSON keys except
 * the nested list. Unlike its parent, it compares by value across all seven fields. hashCode folds
 * those same seven fields, so sub-categories that are equal also hash alike.
 */
package uz.agrobank.mobile.newDataModel.service.serviceList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import entity.Category
import java.io.Serializable

class SubCategory: Serializable {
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

    @SerializedName("my_group")
    @Expose
    val myGroup = true

    /**
     * Uses the same argument order as CategoryListData.toCategory, so a parent and a child with
     * matching fields build matching Category objects.
     */
    fun toCategory() = Category(categoryId, parentId, categoryName, categoryStatus, categoryIcon, categoryOrder, myGroup)

    /**
     * Checks one field at a time and returns false at the first mismatch. The fields it checks
     * must stay the same as those hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubCategory) return false

        if (categoryIcon != other.categoryIcon) return false
        if (categoryName != other.categoryName) return false
        if (categoryOrder != other.categoryOrder) return false
        if (categoryStatus != other.categoryStatus) return false
        if (categoryId != other.categoryId) return false
        if (parentId != other.parentId) return false
        return myGroup == other.myGroup
    }

    override fun hashCode(): Int {
        // Worked example: an instance with all defaults has empty strings, which hash to 0, and
        // ints of 0, so every step leaves 0 until the last one adds 1 for myGroup being true,
        // giving a hash of 1.
        var result = categoryIcon.hashCode()
        result = 31 * result + categoryName.hashCode()
        // Int fields are added as they are, because an Int's hash is its own value.
        result = 31 * result + categoryOrder
        result = 31 * result + categoryStatus.hashCode()
        result = 31 * result + categoryId
        result = 31 * result + parentId
        // the flag contributes 1 or 0
        result = 31 * result + (if (myGroup) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Labels each value with its JSON key, such as category_icon, rather than its Kotlin
        // property name.
        return "SubCategory(category_icon=$categoryIcon, category_name=$categoryName, category_order=$categoryOrder, category_status=$categoryStatus, id=$categoryId, parent_id=$parentId, my_group=$myGroup)"
    }
}
