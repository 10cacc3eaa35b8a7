package app.auth

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import config.AppConfig
import kotlin.jvm.internal.Lambda
import util.ViewUtils
import uz.agrobank.mobile.R
import uz.myid.android.sdk.presentation.auth.AuthScreen
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import uz.myid.android.sdk.ui.component.PoweredByView
import widget.InputView

/**
 * The index picks a view or action; index 2 sends the upper-cased passport and the date to
 * identification.
 */
class AuthViewFactory(val screen: AuthScreen, val index: Int) : Lambda<Any>(0), () -> Any {
  override fun invoke(): Any =
    when (index) {
      0 -> {
        val view = InputView(screen)
        view.layoutParams = androidx.collection.d_2.c(screen, -1, -2, 24, 18, 24, 0, 64)
        view
      }
      1 -> {

        val view = CheckBox(screen).apply {
          layoutParams = androidx.collection.d_2.c(screen, -1, -2, 24, 20, 24, 0, 64)
          // The custom checkbox drawable takes the place of the platform button.
          setButtonDrawable(x0.a_2.getDrawable(screen, R.drawable.myid_shape_checkbox))
          typeface = y0.f_2.a(context, R.font.myid_regular)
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
          // Hidden at first; the passport handler shows it only for a focused PINFL in
          // non-resident mode 1.
          visibility = View.GONE
        }

        view
      }
      2 -> {
        val passport = (screen.viewModel.stateFlow.value as AuthState).passportData.uppercase()
        // IdentificationScreen reads these globals, so they are written before the launch.
        AppConfig.passport = passport
        val birthDate = (screen.viewModel.stateFlow.value as AuthState).dateOfBirth
        AppConfig.birthDate = birthDate
        val intent = Intent(screen, IdentificationScreen::class.java)
        screen.activityResultLauncher.launch(intent)
        Unit
      }
      3 -> {
        val view = PoweredByView(screen)
        view.layoutParams = androidx.collection.d_2.c(screen, -1, -2, 0, 0, 0, 0, 120)
        view
      }
      else -> {
        // Document type 2 is the middle chooser entry, between the types 1 and 3 set in
        // AuthScreenActions.
        AppConfig.documentType = 2
        val intent = Intent(screen, DocumentDetectionScreen::class.java)
        screen.activityResultLauncher.launch(intent)
        Unit
      }
    }
}
