package listeners

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * The success dialog's button (ui/observers/ScreenStateObserver kind 18 passes it for the session's info screen):
 * kind 2 leaves the screen once the dialog closes.
 */
class DialogCloseListener(private val screen: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 2) screen.findNavController().popBackStack()
    }
}
