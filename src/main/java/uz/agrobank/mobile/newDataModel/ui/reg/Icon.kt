/*
 * Immutable icon record; color is nullable, so callers must handle its absence.
 */
package uz.agrobank.mobile.newDataModel.ui.reg

data class Icon(
    val darkLink: String,
    val link: String,
    val color: Color?
)
