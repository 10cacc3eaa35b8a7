package transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver

/**
 * The transfer's history sheet: the last receivers and the user's own cards; the one picked goes
 * to [listener] as the receiver, and the sheet closes.
 */
class TransactionHistorySheet(
    private val receivers: List<Reseiver>,
    private val cards: List<Card>,
    private val listener: Listener
) : BottomSheetDialogFragment() {

    interface Listener {
        fun onCardChosen(card: Card)

        fun onReceiverChosen(last: Reseiver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (receiver in receivers) {
            rows.addView(row("${receiver.name.orEmpty()} ${receiver.maskedPan.orEmpty()}") { listener.onReceiverChosen(receiver) })
        }
        for (card in cards) {
            rows.addView(row("${card.title.orEmpty()} ${card.pan.orEmpty()}") { listener.onCardChosen(card) })
        }
        return ScrollView(requireContext()).apply { addView(rows) }
    }

    private fun row(text: String, pick: () -> Unit) = TextView(requireContext()).apply {
        this.text = text.trim()
        setPadding(32, 24, 32, 24)
        setOnClickListener {
            pick()
            dismiss()
        }
    }
}
