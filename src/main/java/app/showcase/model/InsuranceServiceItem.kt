package app.showcase.model

/**
 * One cached insurance service of the showcase (table showcase_insurance); id 0 lets the database
 * assign the row id, insuranceId is the server's id.
 */
data class InsuranceServiceItem(
    @JvmField val id: Long,

    @JvmField val insuranceId: Int,

    @JvmField val bgColor: String?,

    @JvmField val bgImage: String?,

    @JvmField val description: String?,

    @JvmField val icon: String?,

    @JvmField val name: String?,

    @JvmField val order: Int,

    @JvmField val titleColor: String?,

    @JvmField val status: String?,

    @JvmField val statusMessage: String?,
)
