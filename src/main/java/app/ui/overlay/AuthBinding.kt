package app.ui.overlay

import app.view.ViewUtils
import uz.agrobank.mobile.R
import uz.myid.android.sdk.presentation.auth.AuthScreen

/** The sign-in screen's views as its builders use them: the screen, and its fields' border colour. */
class AuthBinding(val screen: AuthScreen) {
    /** The border of a field: the error colour for a wrong value, else the primary colour. */
    fun strokeColor(error: Boolean): Int =
        ViewUtils.color(screen, if (error) R.color.myidColorError else R.color.myidColorPrimary)
}
