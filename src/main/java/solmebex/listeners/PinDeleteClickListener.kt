/*
 * Handles taps on one SolmeBexCodeScreen keypad button, chosen by the buttonIndex given at
 * construction.
 */
package solmebex.listeners

import android.view.View
import uz.agrobank.mobile.databinding.SolmeBexCodeScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.pin.SolmeBexCodeScreen

class PinDeleteClickListener(
    private val screen: SolmeBexCodeScreen,
    private val buttonIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every index, including values outside 0 to 4, appends a string literal to the PIN field;
        // the cast throws if the screen's binding is not a SolmeBexCodeScreenBinding.
        when (buttonIndex) {
            0 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            1 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            2 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            3 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            4 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            else -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
        }
    }
}
