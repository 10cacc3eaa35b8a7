/*
 * Shows a list of selectable items in a bottom sheet, with kind deciding which adapter renders
 * them. onCreateView inflates the layout, installs a new adapter, binds a SelectItemClick to this
 * sheet and fills the adapter's itemList from items. The caller must pass items whose element type
 * matches kind, and may attach a SelectListener before the sheet is shown.
 */
package app.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import adapters.InfoSelectAdapter
import adapters.RelationSelectAdapter
import adapters.TypeSelectAdapter

import listener.SelectListener

import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.BottomSheetSelectDialogBinding
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Type
import uz.agrobank.mobile.newDataModel.oneTimePay.ui.Info
import uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails.UiInsuranceRelationItem

import selection.SelectItemClick

class SelectBottomSheet(
    private var selection: Int,
    private val kind: Int,
    private val items: List<Any>
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetSelectDialogBinding

    @JvmField
    var listener: SelectListener? = null

    companion object {
        const val DEFAULT_KIND = 0
    }

    private var adapter: RecyclerView.Adapter<*>

    /**
     * Every branch of onCreateView assigns a new adapter to this field, so the one built here is
     * replaced once the view exists.
     */
    init {
        // kind picks the adapter: 1 = types, 2 = infos, anything else = relation items
        adapter = when (kind) {
            1 -> TypeSelectAdapter(selection)
            2 -> InfoSelectAdapter(selection)
            else -> RelationSelectAdapter(selection)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate, so the
        // bottom sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Here 0 means relation items, 1 means types and any other value means infos; each branch
        // passes a different second argument to SelectItemClick.
        when (kind) {
            0 -> {
                binding = BottomSheetSelectDialogBinding.inflate(inflater, container, false)
                val adapter = RelationSelectAdapter(selection)
                this.adapter = adapter
                binding.recyclerView.adapter = adapter
                adapter.onItemClick = SelectItemClick(this, 1)
                adapter.run {
                    itemList.clear()
                    // Because of type erasure this cast is unchecked, so a list with the wrong
                    // element type is accepted and fails only when an element is read as that
                    // type.
                    itemList.addAll(items as List<UiInsuranceRelationItem>)
                    notifyDataSetChanged()
                }
            }
            1 -> {
                binding = BottomSheetSelectDialogBinding.inflate(inflater, container, false)
                val adapter = TypeSelectAdapter(selection)
                this.adapter = adapter
                binding.recyclerView.adapter = adapter
                adapter.onItemClick = SelectItemClick(this, 2)
                adapter.run {
                    itemList.clear()
                    itemList.addAll(items as List<Type>)
                    notifyDataSetChanged()
                }
            }
            else -> {
                binding = BottomSheetSelectDialogBinding.inflate(inflater, container, false)
                val adapter = InfoSelectAdapter(selection)
                this.adapter = adapter
                binding.recyclerView.adapter = adapter
                adapter.onItemClick = SelectItemClick(this, 3)
                adapter.run {
                    itemList.clear()
                    itemList.addAll(items as List<Info>)
                    notifyDataSetChanged()
                }
            }
        }

        return binding.root
    }

    /**
     * binding is lateinit and set only in onCreateView, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): BottomSheetSelectDialogBinding {
        return binding
    }

    fun setListener(listener: SelectListener) {
        this.listener = listener
    }
}
