package app.payment

import entity.Category
import uz.agrobank.mobile.newDataModel.ui.payment.UiCategory

/** A stored category as the catalogue's lists show it; missing texts show as empty. */
fun Category.toUiCategory(): UiCategory = UiCategory(
    id = id,
    parentId = parentId,
    categoryName = categoryName.orEmpty(),
    categoryStatus = categoryStatus.orEmpty(),
    categoryIcon = categoryIcon.orEmpty(),
    categoryOrder = categoryOrder,
    myGroupEnabled = myGroupEnabled,
)
