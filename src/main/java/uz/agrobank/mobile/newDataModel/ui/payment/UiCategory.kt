/*
 * Holds one payment category as an immutable value; Serializable lets it pass through Java object
 * serialization.
 */
package uz.agrobank.mobile.newDataModel.ui.payment

import java.io.Serializable

data class UiCategory(
    val id: Int,
    val parentId: Int?,
    val categoryName: String,
    val categoryStatus: String,
    val categoryIcon: String,
    val categoryOrder: Int,
    val myGroupEnabled: Boolean
) : Serializable
