package model

/**
 * One row of the p2p_list table (primaryKey, icon, id, title), as AgroRoomDatabase creates it;
 * primaryKey 0 lets the database number a new row.
 */
class RepositoryItem(
    val primaryKey: Int = 0,
    val icon: String?,
    val id: Int?,
    val title: String?
)
