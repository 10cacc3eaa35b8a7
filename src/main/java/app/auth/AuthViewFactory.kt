/*
 * Supplies auth screen views and actions by index: an input field, a non-resident checkbox, a
 * powered-by view, the start of identification, and a document-detection launch with document type
 * 2. The actions leave their data in AppConfig and start other screens through the screen's
 * activityResultLauncher, so the results come back to the auth screen.
 */
package app.auth

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import settings.AppConfig
import kotlin.jvm.internal.Lambda
import app.view.ViewUtils
import uz.agrobank.mobile.R
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import uz.myid.android.sdk.ui.component.PoweredByView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class AuthViewFactory(val screen: AuthScreen, val index: Int) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any =
    when (index) {
      0 -> {
        val view = EditText(screen)
        view.layoutParams = LinearLayout.LayoutParams(-1, -2).apply { leftMargin = ViewUtils.dp(screen, 24); topMargin = ViewUtils.dp(screen, 18); rightMargin = ViewUtils.dp(screen, 24) }
        view
      }
      1 -> {

        val view = CheckBox(screen).apply {
          layoutParams = LinearLayout.LayoutParams(-1, -2).apply { leftMargin = ViewUtils.dp(screen, 24); topMargin = ViewUtils.dp(screen, 20); rightMargin = ViewUtils.dp(screen, 24) }
          setButtonDrawable(ContextCompat.getDrawable(screen, R.drawable.myid_shape_checkbox))
          typeface = ResourcesCompat.getFont(context, R.font.myid_regular)
          includeFontPadding = false
          isAllCaps = false

          val lang = AppConfig.locale.language
          text = when (lang) {
            "en" -> "Non-resident"
            "ru" -> "Нерезидент"
            else -> "Norezident"
          }

          setTextColor(Color.BLACK)
          setPadding(ViewUtils.dp(screen, 12), 0, 0, 0)
          textSize = 16f
          // The checkbox starts GONE, so it takes no space in the layout until something makes it
          // visible.
          visibility = View.GONE
        }

        view
      }
      2 -> {
        // Passport data is uppercased before it is stored, so "ab1234567" is saved as "AB1234567";
        // the birth date is stored unchanged.
        val passport = (screen.viewModel.stateFlow.value as AuthState).passportData.uppercase()
        AppConfig.passport = passport
        val birthDate = (screen.viewModel.stateFlow.value as AuthState).dateOfBirth
        AppConfig.birthDate = birthDate
        val intent = Intent(screen, IdentificationScreen::class.java)
        // The intent carries no extras; the passport and birth date have already been put into
        // AppConfig.
        screen.activityResultLauncher.launch(intent)
        Unit
      }
      3 -> {
        val view = PoweredByView(screen)
        view.layoutParams = LinearLayout.LayoutParams(-1, -2)
        view
      }
      else -> {
        AppConfig.documentType = 2
        val intent = Intent(screen, DocumentDetectionScreen::class.java)
        screen.activityResultLauncher.launch(intent)
        Unit
      }
    }
}
