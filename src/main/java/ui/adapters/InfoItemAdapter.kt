/*
 * Shows a fixed list of title and value pairs in a RecyclerView, one row per DataX.
 * onCreateViewHolder inflates a view-binding row and wraps it in InfoViewHolder, and
 * onBindViewHolder fills that row's two text views.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import uz.agrobank.mobile.databinding.P2pPhoneNumberInfScreenItemBinding
import uz.agrobank.mobile.newDataModel.eService.myGov.info.DataX

/**
 * The list is taken once at construction, and no method here replaces it, so showing different
 * data means building a new adapter.
 */
class InfoItemAdapter(val array: List<DataX>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return array.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns InfoViewHolder.
        val infoViewHolder = holder as InfoViewHolder
        val item = this.array[position]

        infoViewHolder.binding.apply {
            try {
                infoName.text = item.title
                infoUser.text = item.value
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
   ): RecyclerView.ViewHolder {
       val binding = P2pPhoneNumberInfScreenItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
       return InfoViewHolder(binding)
   }

    class InfoViewHolder(val binding: P2pPhoneNumberInfScreenItemBinding) : RecyclerView.ViewHolder(binding.root)

}
