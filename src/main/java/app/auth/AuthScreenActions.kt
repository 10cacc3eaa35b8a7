/*
 * Builds the auth screen's views and runs its actions, picked by index each time the lambda is
 * invoked. Index 0 builds the continue button and index 1 builds an input field. Index 2 opens the
 * document chooser and index 3 closes the screen. Index 4 and any other value set a document type
 * and launch document detection through the screen's result launcher.
 */
package app.auth

import android.content.Intent
import android.view.ViewGroup
import android.widget.LinearLayout
import settings.AppConfig
import kotlin.jvm.internal.Lambda
import app.view.ViewUtils
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen
import android.widget.EditText
import app.ui.overlay.StyledButton

class AuthScreenActions(val screen: AuthScreen, val index: Int) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any =
    when (index) {
      0 -> {
        val button = StyledButton(screen)
        // Here -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, content height, with 24 dp
        // margins on every side.
        val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(-1, -2)
        params.setMargins(ViewUtils.dp(screen, 24), ViewUtils.dp(screen, 24), ViewUtils.dp(screen, 24), ViewUtils.dp(screen, 24))
        button.layoutParams = params
        val language = AppConfig.locale.language
        // The label follows the locale's language code, and the last text is used for any language
        // other than en and ru.
        button.setText(
          if (language == "en") "Continue"
          else if (language == "ru") "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c"
          else "Davom etish"
        )
        // The button starts disabled; AuthButtonUpdater flips these same four flags once the state
        // reports enabled.
        button.isClickable = false
        button.isEnabled = false
        button.isFocusable = false
        button.isLongClickable = false
        button
      }
      1 -> {
        val view = EditText(screen)
        view.layoutParams = LinearLayout.LayoutParams(-1, -2).apply { leftMargin = ViewUtils.dp(screen, 24); topMargin = ViewUtils.dp(screen, 24); rightMargin = ViewUtils.dp(screen, 24) }
        view
      }
      2 -> {
        try {
          // The three callbacks set documentType to 1, 2 and 3 before launching the same detection
          // screen. A failure to build or show the dialog is only printed, and the powered-by view
          // is hidden either way.
          ViewUtils.createChooserDialog(screen, AuthScreenActions(screen, 4), AuthViewFactory(screen, 4), AuthScreenActions(screen, 5)).show()
        } catch (e: Throwable) {
          e.printStackTrace()
        }
        ViewUtils.hide(screen.poweredByView)
        Unit
      }
      3 -> {
        screen.finish()
        Unit
      }
      4 -> {
        AppConfig.documentType = 1
        val intent = Intent(screen, DocumentDetectionScreen::class.java)
        screen.activityResultLauncher.launch(intent)
        Unit
      }
      else -> {
        AppConfig.documentType = 3
        val intent = Intent(screen, DocumentDetectionScreen::class.java)
        screen.activityResultLauncher.launch(intent)
        Unit
      }
    }
}
