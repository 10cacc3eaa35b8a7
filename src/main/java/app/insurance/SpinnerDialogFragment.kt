package app.insurance

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import uz.agrobank.mobile.newDataModel.oneTimePay.ui.Info

/**
 * Picks one of a SELECT field's options (their titles listed); the chosen option and its position
 * go to [onSelect].
 */
class SpinnerDialogFragment : DialogFragment() {

    /** One option: [key] is what the field takes, [title] what the list shows. */
    data class Item(val key: String?, val title: String?)

    var items: List<Item> = emptyList()
    var onSelect: ((Item, Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(items.map { it.title ?: it.key.orEmpty() }.toTypedArray()) { _, which ->
                onSelect?.invoke(items[which], which)
            }
            .create()

    companion object {
        /** The options of a service's field values (title shown, value taken). */
        fun newInstance(options: List<Info>, cancelable: Boolean, onSelect: (Item, Int) -> Unit) =
            of(options.map { Item(it.value, it.title) }, cancelable, onSelect)

        fun of(options: List<Item>, cancelable: Boolean, onSelect: (Item, Int) -> Unit) =
            SpinnerDialogFragment().also {
                it.items = options
                it.onSelect = onSelect
                it.isCancelable = cancelable
            }
    }
}
