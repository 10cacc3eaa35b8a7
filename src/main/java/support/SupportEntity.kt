package support

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One support contact entry (title, icon, the windows it shows in and its action), as the table
 * `support` stores it.
 */
@Entity(tableName = "support")
data class SupportEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val order: Int,
    @ColumnInfo(name = "title_value") val titleValue: String?,
    val titleColorLight: String?,
    val titleColorDark: String?,
    @ColumnInfo(name = "icon_dark_link") val iconDarkLink: String?,
    @ColumnInfo(name = "icon_link") val iconLink: String?,
    @ColumnInfo(name = "icon_color_dark") val iconColorDark: String?,
    @ColumnInfo(name = "icon_color_light") val iconColorLight: String?,
    val windows: List<String>,
    @ColumnInfo(name = "action_type") val actionType: String?,
    @ColumnInfo(name = "action_value") val actionValue: String?,
)
