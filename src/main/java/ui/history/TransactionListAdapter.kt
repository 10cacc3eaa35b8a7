/*
 * Renders a list of InsuranceUiModels as date headers and transaction rows in a RecyclerView. It
 * also gives StickyHeaderItemDecoration what it needs to pin the header of the current section.
 * getItemViewType maps headers to 1 and everything else to 0, and onCreateViewHolder uses the same
 * codes to pick the header or transaction holder. onBindViewHolder fills rows with text chosen by
 * locale, a colour that depends on the sign and an icon loaded by Glide. itemClickListener should
 * be set before holders are created, because it is handed over only at creation time.
 */
package ui.history

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ui.history.inflate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.history.adapter.HistoryTransactionHeaderViewHolder
import app.history.adapter.HistoryTransactionViewHolder
import app.history.adapter.TransactionClickHandler
import com.bumptech.glide.Glide
import common.ClickListener
import common.clicks
import app.locale.LocaleHelper
import app.history5.InsuranceUiModels
import stickyheader.StickyHeaderItemDecoration
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemHistoryTransactionBinding
import uz.agrobank.mobile.databinding.ItemHistoryTransactionHeaderBinding

class TransactionListAdapter : ListAdapter<InsuranceUiModels, RecyclerView.ViewHolder>(
    ItemDiffCallbacks.diffCallback), StickyHeaderItemDecoration.StickyHeaderInterface {

    // Listener handed to the transaction view holders
    var itemClickListener: ClickListener<InsuranceUiModels.TransactionRow>? = null

    /**
     * Reports the ListAdapter's current item count to the sticky-header decoration.
     */
    override fun getAdapterItemCount(): Int {

        return  itemCount

    }
    override fun isSticky(position: Int): Boolean {
        return getItem(position) is InsuranceUiModels.HeaderItem
    }

    /**
     * Walks backwards to the nearest header at or before position. For example, with headers at 0
     * and 4, position 6 checks 6, then 5, then returns 4. If no header is found, it returns 0.
     */
    override fun getHeaderPosition(position: Int): Int {
        var headerPos = position
        do {
            if (isSticky(headerPos))
                return headerPos
        } while (--headerPos >= 0)
        return 0
    }

    /**
     * Writes the header title into the decoration's pinned view and returns false for positions
     * that are not headers.
     */
    override fun bindHeaderView(position: Int, header: View): Boolean {
        return when (val item = getItem(position)) {
            is InsuranceUiModels.HeaderItem -> {
                (header as ConstraintLayout).findViewById<TextView>(R.id.day_tv)!!.text = item.title
                true
            }
            else -> false
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is InsuranceUiModels.HeaderItem) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is HistoryTransactionViewHolder && item is InsuranceUiModels.TransactionRow) {
            val currentItem = item
            with(holder.binding) {
                try {
                    titleText.text = currentItem.title
                    // The date follows the app locale: uz and ru have their own fields, and every
                    // other language uses the English date.
                    when (LocaleHelper.getLocale().language) {
                        "uz" -> {

                            dateText.text = currentItem.dateUz
                        }
                        "ru" -> {
                            dateText.text = currentItem.dateRu
                        }
                        else -> {
                            dateText.text = currentItem.dateEn
                        }
                    }


                    // Sign D marks a debit, which gets a minus prefix and the plain text colour;
                    // any other sign gets a plus and the card-button colour. For example, sign D
                    // with amount 1500 shows -1500.
                    val plusSign = if (currentItem.sign == "D") "-" else "+"
                    if (currentItem.sign == "D") {
                        amountText.setTextColor(root.context.getColor(R.color.text_color))
                    } else {
                        amountText.setTextColor(root.context.getColor(R.color.color_cards_button))
                    }

                    amountText.text = """$plusSign${currentItem.amount}"""
                    Glide.with(root.context).load(currentItem.iconUrl)
                        .placeholder(R.drawable.ic_anim_frame).into(iconView)

                    // For languages other than uz, ru and en, the subtitle falls back to the Uzbek
                    // text, whereas the date falls back to English.
                    val subTitle = when (LocaleHelper.getLocale().language) {
                        "uz" -> {
                            currentItem.subtitleUz
                        }
                        "ru" -> {
                            currentItem.subtitleRu
                        }
                        "en" -> {
                            currentItem.subtitleEn
                        }
                        else -> {
                            currentItem.subtitleUz
                        }
                    }


                     var colorHex = currentItem.colorHex

                    // An empty colour string defaults to a fixed dark hex; Color.parseColor throws
                    // on malformed strings, and the catch below absorbs that.
                    if (colorHex.isEmpty()) {
                        colorHex = "#011D32"
                    }

                    subtitleText.setTextColor(Color.parseColor(colorHex))

                    subtitleText.text = subTitle

                    // Row clicks go through clicks with 500 and a TransactionClickHandler built
                    // from this holder and row.
                    holder.binding.root.clicks(
                        500,
                        TransactionClickHandler(holder, currentItem)
                    )

                } catch (e: Exception) {
                    // Any failure while binding is only printed, so fields set before the failure
                    // keep their new values.
                    e.printStackTrace()
                }
            }
        } else if (holder is HistoryTransactionHeaderViewHolder && item is InsuranceUiModels.HeaderItem) {
            val currentItem = item
            with(holder.binding) {
                // Header rows show only their title.
                this.titleText.text = currentItem.title
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 1 matches the header code returned by getItemViewType.
        return if (viewType == 1) {
            HistoryTransactionHeaderViewHolder(parent.inflate(ItemHistoryTransactionHeaderBinding::inflate))
        } else {
            // The listener value at creation time is passed in, so reassigning itemClickListener
            // later does not reach holders that already exist.
            HistoryTransactionViewHolder(parent.inflate(ItemHistoryTransactionBinding::inflate), itemClickListener)
        }
    }
}
