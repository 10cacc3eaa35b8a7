/*
 * Shows the cached session's eligibility terms and conditions as HTML in a WebView inside a
 * non-cancelable AlertDialog, whose accept and reject buttons both just dismiss it. onCreateDialog
 * builds the view itself and reads the text from the ServiceLocator cache at that moment, so the
 * terms must be stored in the session before the dialog is shown.
 */
package app.terms

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import core.ServiceLocator
import session.SessionType
import uz.agrobank.mobile.R

class TermsAndConditionsDialog : DialogFragment() {
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DEFAULT_STYLE, R.style.MyDialogStyle)
        val layoutInflater = LayoutInflater.from(requireContext())
        val constraintLayout =
            layoutInflater.inflate(R.layout.dialog_terms_and_condition, null, false) as ConstraintLayout
        // The !! asserts make a layout that lacks any of these ids fail with a
        // NullPointerException when the dialog is created.
        val accept = constraintLayout.findViewById<Button>(R.id.accept_btn)!!
        val webView = constraintLayout.findViewById<WebView>(R.id.webview)!!
        val reject = constraintLayout.findViewById<Button>(R.id.reject_btn)!!

        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(constraintLayout)
            .create()
        val session = ServiceLocator.getInstance().cache
        var data: String? = ""
        if (session.type == SessionType.ELIGIBILITY_TERMS_AND_CONDITIONS) {
            val termsAndConditions = session.termsAndConditions
            if (termsAndConditions != null) {
                data = termsAndConditions.text
            }
        }
        // With any other session type, or no terms object, an empty page is loaded; so is a null text
        // field.
        webView.loadDataWithBaseURL(null, data ?: "", "text/html", "UTF-8", null)
        // Both buttons only close the dialog, and neither records acceptance or rejection.
        accept.setOnClickListener { alertDialog.dismiss() }
        reject.setOnClickListener { alertDialog.dismiss() }
        alertDialog.setCancelable(false)
        // A transparent window background lets the inflated layout's own shape and background show
        // through.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Zero equals DialogFragment.STYLE_NORMAL, the style passed to setStyle above.
         */
        private const val DEFAULT_STYLE = 0
    }
}
