/*
 * Handles taps on the SolmeBexCodeScreen keypad, with the action fixed by the buttonIndex given at
 * construction.
 */
package solmebex.listeners

import android.view.View
import androidx.navigation.fragment.findNavController
import uz.agrobank.mobile.databinding.SolmeBexCodeScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.pin.SolmeBexCodeScreen

class PinButtonClickListener(
    private val screen: SolmeBexCodeScreen,
    private val buttonIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (buttonIndex) {
            0 -> screen.findNavController().popBackStack()
            // Index 1 drops the last PIN character; on an empty field dropLast yields an empty
            // string, so nothing fails.
            1 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.setText(
                (screen.binding as SolmeBexCodeScreenBinding).pinCode.text.toString().dropLast(1)
            )
            // Indexes 2 to 4 and any other value append a string literal to the PIN field; each
            // cast throws if the binding is another type.
            2 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            3 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            4 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            else -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
        }
    }
}
