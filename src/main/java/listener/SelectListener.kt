package listener

/**
 * Told by app.select.SelectBottomSheet which row the user picked: [kind] is the sheet's list
 * (1 insurance relation items, 2 types, 3 infos), [position] the row, [item] its element.
 */
interface SelectListener {
    fun onSelected(kind: Int, position: Int, item: Any)
}
