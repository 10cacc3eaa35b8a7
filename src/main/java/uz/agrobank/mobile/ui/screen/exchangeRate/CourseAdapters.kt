/*
 * Holds two list adapters for exchange-rate rows that have the same shape. Each keeps its own
 * list, replaces it in setItems after dropping null entries, and binds three text fields per row.
 * AgroCourseAdapter shows ccy, buy and sale. CbCourseAdapter shows the central bank model's Ccy,
 * Rate and Diff.
 */
package uz.agrobank.mobile.ui.screen.exchangeRate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.agrobank.mobile.databinding.ItemKursValyutaMarkaziyBankBinding
import uz.agrobank.mobile.databinding.ItemValyutaOlishSotishScreenBinding
import uz.agrobank.mobile.newDataModel.course.agro.Course as AgroCourse
import uz.agrobank.mobile.newDataModel.course.cb.Course as CbCourse

/** The bank's rates (AgroCourseScreenVM's answer): a row per currency with its buy and sale rates. */
class AgroCourseAdapter : RecyclerView.Adapter<AgroCourseAdapter.Holder>() {
    val items = ArrayList<AgroCourse>()

    /**
     * A list of [A, null, B] shows two rows, A then B.
     */
    fun setItems(list: List<AgroCourse?>) {
        items.clear()
        items.addAll(list.filterNotNull())
        // Every row is redrawn, because no per-item changes are tracked.
        notifyDataSetChanged()
    }

    class Holder(val binding: ItemValyutaOlishSotishScreenBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemValyutaOlishSotishScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = items[position]
        holder.binding.ccyText.text = course.ccy
        holder.binding.buyText.text = course.buy
        holder.binding.saleText.text = course.sale
    }

    override fun getItemCount() = items.size
}

/** The central bank's rates (MarkaziyBankKursiScreenVM's answer): a row per currency with its rate and the day's change. */
class CbCourseAdapter : RecyclerView.Adapter<CbCourseAdapter.Holder>() {
    val items = ArrayList<CbCourse>()

    /**
     * Works like AgroCourseAdapter.setItems: nulls are dropped and the whole list is redrawn.
     */
    fun setItems(list: List<CbCourse?>) {
        items.clear()
        items.addAll(list.filterNotNull())
        notifyDataSetChanged()
    }

    class Holder(val binding: ItemKursValyutaMarkaziyBankBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemKursValyutaMarkaziyBankBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = items[position]
        holder.binding.ccyText.text = course.Ccy
        /**
         * Values are set as received; a null value leaves the field empty.
         */
        holder.binding.rateText.text = course.Rate
        holder.binding.diffText.text = course.Diff
    }

    override fun getItemCount() = items.size
}
