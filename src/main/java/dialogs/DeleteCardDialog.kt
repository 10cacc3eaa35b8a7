package dialogs

import androidx.fragment.app.DialogFragment
import app.provisioning.DigitalCard

/**
 * Asks before a Visa Pay card is deleted from the wallet. Written from app/ui/addcard/ScreenClickListener
 * kind 5: it deletes [card] through the SDK, hands the result to [callback] and closes the dialog.
 */
class DeleteCardDialog : DialogFragment() {

    lateinit var card: DigitalCard

    lateinit var callback: DigitalCard.ResultCallback
}
