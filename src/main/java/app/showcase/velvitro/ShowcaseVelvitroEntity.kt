package app.showcase.velvitro

/**
 * Plain data holder with no defaults except requirements, which falls back to an empty string when
 * not supplied. Every other field must be passed explicitly.
 */
data class ShowcaseVelvitroEntity(
    val id: Long,

    val storageUrl: String,

    val bgColor: String,

    val bgImg: String,

    val description: String,

    val textColor: String,

    val title: String,

    val benefitBackground: String,

    val benefitChildBackground: String,

    val bprId: Int,

    val category: String,

    val dataDescription: String,

    val guarantorContract: String,

    val requirements: String = "",

    val type: String,

    val infoExpire: String,

    val infoImage: String,

    val infoOfertaUrl: String,

    val infoPayDate: String,

    val infoPercent: String,

    val infoSumma: String
)
