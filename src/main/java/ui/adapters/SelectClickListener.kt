package ui.adapters

import android.view.View
import app.insurance.SpinnerDialogFragment
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Field

/**
 * A SELECT row's tap (InsuranceFieldAdapter): the adapter's types to choose from; the choice's key
 * goes into the row and the field, its position into the field's selectedId.
 */
class SelectClickListener(
    private val adapter: InsuranceFieldAdapter,
    private val item: Field,
    private val holder: InsuranceFieldAdapter.InsuranceViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        SpinnerDialogFragment.of(adapter.types.map { SpinnerDialogFragment.Item(it.key, it.value) }, true) { selected, position ->
            holder.binding.insuranceInputEdt.setText(selected.key)
            item.value = selected.key
            item.selectedId = position
        }.show(adapter.fragmentManager, "SpinnerDialogFragment")
    }
}
