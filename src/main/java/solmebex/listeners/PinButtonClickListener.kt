package solmebex.listeners

import android.view.View
import androidx.activity.p_2
import uz.agrobank.mobile.databinding.SolmeBexCodeScreenBinding
import uz.agrobank.mobile.ui.screen.p2p.pin.SolmeBexCodeScreen

class PinButtonClickListener(
    private val screen: SolmeBexCodeScreen,
    private val buttonIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (buttonIndex) {
            0 -> p_2.x(screen).i()
            1 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.setText(
                v8.p_2.p0((screen.binding as SolmeBexCodeScreenBinding).pinCode.text.toString())
            )
            2 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            3 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            4 -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
            else -> (screen.binding as SolmeBexCodeScreenBinding).pinCode.append("")
        }
    }
}
