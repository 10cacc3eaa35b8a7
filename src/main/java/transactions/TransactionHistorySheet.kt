package transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver

/**
 * The transfer's history sheet: the last receivers and the user's own cards; the one picked goes
 * to [listener] as the receiver (re-created by the fragment manager, to the screen it is shown on),
 * and the sheet closes.
 */
class TransactionHistorySheet() : BottomSheetDialogFragment() {

    private var listener: Listener? = null

    /** The rows go in the arguments (the receivers as JSON), so that the fragment manager can re-create the sheet. */
    constructor(receivers: List<Reseiver>, cards: List<Card>, listener: Listener) : this() {
        this.listener = listener
        arguments = bundleOf("receivers" to Gson().toJson(receivers), "cards" to ArrayList(cards))
    }

    private val receivers: List<Reseiver>
        get() = Gson().fromJson(requireArguments().getString("receivers"), object : TypeToken<List<Reseiver>>() {}.type)

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private val cards get() = requireArguments().getSerializable("cards") as List<Card>

    interface Listener {
        fun onCardChosen(card: Card)

        fun onReceiverChosen(last: Reseiver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val listener = listener ?: parentFragment as Listener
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
