package entity

/**
 * A payment partner (service provider) as the table `payment_partners` stores it, within its category.
 */
data class Partner(
    val id: Int,
    val partnerName: String?,
    val categoryId: Int,
    val icon: String?,
    val partnerOrder: Int,
    val localOrder: Int,
    val status: String?,
)
