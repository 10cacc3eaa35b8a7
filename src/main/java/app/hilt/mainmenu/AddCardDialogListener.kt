package app.hilt.mainmenu

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen

/** The "add a card" button of the main screen's no-card dialog: opens adding a card, telling it where from. */
class AddCardDialogListener(private val screen: MainScreen, private val from: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        screen.findNavController().navigate(R.id.addCardScreen, Bundle().apply { putInt("from", from) })
    }
}
