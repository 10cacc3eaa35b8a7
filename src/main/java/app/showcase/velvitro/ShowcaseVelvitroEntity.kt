/*
 * Holds one velvitro's display and info values as strings, plus the numeric id and bprId;
 * ShowcaseVelvitroRelation pairs it with benefit rows that point back through velvitroId.
 */
package app.showcase.velvitro

/**
 * Only requirements has a default, so callers must pass every other argument.
 */
data class ShowcaseVelvitroEntity(
    @JvmField val id: Long,

    @JvmField val storageUrl: String,

    @JvmField val bgColor: String,

    @JvmField val bgImg: String,

    @JvmField val description: String,

    @JvmField val textColor: String,

    @JvmField val title: String,

    @JvmField val benefitBackground: String,

    @JvmField val benefitChildBackground: String,

    @JvmField val bprId: Int,

    @JvmField val category: String,

    @JvmField val dataDescription: String,

    @JvmField val guarantorContract: String,

    @JvmField val requirements: String = "",

    @JvmField val type: String,

    @JvmField val infoExpire: String,

    @JvmField val infoImage: String,

    @JvmField val infoOfertaUrl: String,

    @JvmField val infoPayDate: String,

    @JvmField val infoPercent: String,

    @JvmField val infoSumma: String
)
