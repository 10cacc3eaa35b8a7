/*
 * Shows the graph card inside an item view and restyles its sum text with a shape background and a
 * color resolved from the screen's context, each time the instance is called as a (View) -> Unit.
 */
package ixvonex

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.utils.show
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.newVelviTro.calculator.info.VelvitroCalculatorInfoScreen

internal class VelvitroInfoGraphBinder(
    private val itemView: View,
    private val screen: VelvitroCalculatorInfoScreen
) : (View) -> Unit {
    /**
     * The passed view is not used: all lookups go through itemView, and each !! throws if that id
     * is missing from it.
     */
    override fun invoke(view: View) {
        itemView.findViewById<CardView>(R.id.info_rv_graph)!!.show()
        itemView.findViewById<TextView>(R.id.graph_velvitro_sum)!!
            .setBackgroundResource(R.drawable.item_graph_velvitro_shape)
        itemView.findViewById<TextView>(R.id.graph_velvitro_sum)!!
            .setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.my_card_adapter_90))
    }
}
