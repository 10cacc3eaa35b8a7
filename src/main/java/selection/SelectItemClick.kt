package selection

import app.select.SelectBottomSheet

/**
 * A tap on a row of [sheet]'s list: the sheet's listener hears the picked row (with the list's
 * [kind]) and the sheet closes.
 */
class SelectItemClick(private val sheet: SelectBottomSheet, private val kind: Int) {

    fun onItemClick(position: Int, item: Any) {
        sheet.listener?.onSelected(kind, position, item)
        sheet.dismiss()
    }
}
