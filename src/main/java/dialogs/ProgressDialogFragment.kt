package dialogs

import androidx.fragment.app.DialogFragment

/**
 * The waiting dialog; ui/observers/ScreenStateObserver kind 7 dismisses it when its flag turns true.
 */
class ProgressDialogFragment : DialogFragment()
