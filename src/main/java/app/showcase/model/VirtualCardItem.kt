package app.showcase.model

/**
 * One cached virtual-card offer of the showcase (table showcase_virtual_card_new); primaryKey 0
 * lets the database assign the row id.
 */
data class VirtualCardItem(
    @JvmField val bgColor: String,

    @JvmField val bgImg: String,

    @JvmField val description: String,

    @JvmField val descriptionColor: String,

    @JvmField val id: Int,

    @JvmField val title: String,

    @JvmField val titleColor: String,

    @JvmField val status: String,

    @JvmField val statusMessage: String,

    @JvmField val primaryKey: Long = 0,
)
