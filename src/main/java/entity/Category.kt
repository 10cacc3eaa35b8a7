package entity

/**
 * A payment category as the table `category` stores it; top-level categories have parentId 0.
 */
data class Category(
    @JvmField val id: Int,
    @JvmField val parentId: Int?,
    @JvmField val categoryName: String?,
    @JvmField val categoryStatus: String?,
    @JvmField val categoryIcon: String?,
    @JvmField val categoryOrder: Int,
    @JvmField val myGroupEnabled: Boolean,
)
