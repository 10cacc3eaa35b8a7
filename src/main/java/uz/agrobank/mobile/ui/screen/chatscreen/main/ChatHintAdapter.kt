/*
 * Holds a replaceable list of chat hints and binds each one to a row showing its title and
 * description. Tapping a row hands that hint to the constructor's callback.
 */
package uz.agrobank.mobile.ui.screen.chatscreen.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uz.agrobank.mobile.databinding.ItemChatHintBinding
import uz.agrobank.mobile.newDataModel.chat.main.Hint

/**
 * The support topics (hints) of the chat's first screen; a tap hands the topic to [onClick].
 */
class ChatHintAdapter(private val onClick: (Hint) -> Unit) :
    RecyclerView.Adapter<ChatHintAdapter.HintHolder>() {

    class HintHolder(val binding: ItemChatHintBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A separate list is kept, so later changes to the list the caller passed do not alter what is
     * shown.
     */
    private val items = ArrayList<Hint>()

    fun setItems(hints: List<Hint>) {
        items.clear()
        items.addAll(hints)
        /**
         * Performs a full refresh, so every visible row is rebound.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HintHolder =
        HintHolder(ItemChatHintBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HintHolder, position: Int) {
        val hint = items[position]
        // A null or empty title falls back to the hint's name.
        holder.binding.hintTitle.text = hint.title?.takeIf { it.isNotEmpty() } ?: hint.name
        holder.binding.hintDescription.text = hint.description
        // The listener is set again on each bind, so a recycled row reports the hint it now shows.
        holder.binding.root.setOnClickListener { onClick(hint) }
    }
}
