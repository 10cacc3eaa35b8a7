package app.entity

import atm.Item

/**
 * A row of the FilialEntity table: the branches of one region; the same layout as atm.AtmEntity.
 */
data class FilialEntity(
    @JvmField val id: Long,
    @JvmField val region: String?,
    @JvmField val count: Int?,
    @JvmField val list: List<Item>?
)
