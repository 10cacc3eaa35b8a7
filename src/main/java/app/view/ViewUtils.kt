package app.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.graphics.Typeface
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * View helpers of the identification screens.
 */
object ViewUtils {
    /** [value] density-independent pixels in pixels of [context]'s display, rounded. */
    @JvmStatic
    fun dp(context: Context, value: Int): Int = (value * context.resources.displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(context: Context, value: Int): Int = dp(context, value)

    @JvmStatic
    fun color(context: Context, res: Int): Int = ContextCompat.getColor(context, res)

    @JvmStatic
    fun hide(view: View) { view.visibility = View.GONE }

    @JvmStatic
    fun show(view: View) { view.visibility = View.VISIBLE }

    @JvmStatic
    fun showIf(view: View, visible: Boolean) { if (visible) show(view) else hide(view) }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = showIf(view, visible)

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun setOnClick(view: View, action: () -> Unit) = view.setOnClickListener { action() }

    /** A short buzz when the face is caught. */
    @JvmStatic
    fun vibrate(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (Build.VERSION.SDK_INT >= 26) vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        else @Suppress("DEPRECATION") vibrator.vibrate(100)
    }

    /** The camera screens keep the display on while they are shown. */
    @JvmStatic
    fun prepareWindow(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @JvmStatic
    fun setupStatusBar(activity: Activity) {
        activity.window.statusBarColor = android.graphics.Color.WHITE
    }

    @JvmStatic
    fun setupNavigationBar(activity: Activity) {
        activity.window.navigationBarColor = android.graphics.Color.WHITE
    }

    @JvmStatic
    fun setStartDrawable(view: TextView, res: Int) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0)
    }

    /** The support label in bold, then the number to call. */
    @JvmStatic
    fun setCallMessage(view: TextView, label: String, phone: String) {
        val text = SpannableStringBuilder(label)
        text.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, 0)
        text.append("\n").append(phone)
        view.text = text
    }

    @JvmStatic
    fun registerForPermissions(
        activity: ComponentActivity,
        callback: ActivityResultCallback<Any?>,
    ): ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { callback.onActivityResult(it) }

    @JvmStatic
    fun registerForResult(
        activity: ComponentActivity,
        callback: ActivityResultCallback<Any?>,
    ): ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback.onActivityResult(it) }

    /** Opens the phone's dialer with [phone] typed in (the support number of the identification screens). */
    @JvmStatic
    fun openDialer(activity: Activity, phone: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phone")))
    }

    /** A text view for the identification screens' builders. */
    @JvmStatic
    fun createTextView(context: Context): TextView = TextView(context)

    /**
     * The document chooser of the sign-in screen: ID card, passport, driver's licence; a tap runs
     * that entry's action and closes the dialog.
     */
    @JvmStatic
    fun createChooserDialog(context: Context, idCard: () -> Any, passport: () -> Any, license: () -> Any): android.app.Dialog {
        val items = when (settings.AppConfig.locale.language) {
            "en" -> arrayOf("ID card", "Passport", "Driver's license")
            "ru" -> arrayOf("ID-карта", "Паспорт", "Водительское удостоверение")
            else -> arrayOf("ID-karta", "Pasport", "Haydovchilik guvohnomasi")
        }
        val actions = arrayOf(idCard, passport, license)
        return androidx.appcompat.app.AlertDialog.Builder(context)
            .setItems(items) { dialog, which -> dialog.dismiss(); actions[which]() }
            .create()
    }

    /** Closes the soft keyboard of [activity]'s focused view. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** A personal number (PINFL): 14 digits. */
    @JvmStatic
    fun isPinfl(text: String): Boolean = text.length == 14 && text.all { it.isDigit() }

    /** A birth date typed in full as dd.MM.yyyy. */
    @JvmStatic
    fun isDateComplete(date: String): Boolean = date.length == 10

    /**
     * A PINFL starts with the sex-and-century digit (1..6) followed by the birth date as ddMMyy.
     */
    @JvmStatic
    fun isKeyDateValid(pinfl: String): Boolean =
        isPinfl(pinfl) && pinfl[0] in '1'..'6' && validation.ViewUtils.isDateValid(extractDateOfBirth(pinfl))

    /** The birth date in a PINFL as dd.MM.yyyy: 1 and 2 are the 1800s, 3 and 4 the 1900s, 5 and 6 the 2000s. */
    @JvmStatic
    fun extractDateOfBirth(pinfl: String): String {
        if (pinfl.length < 7) return ""
        val century = when (pinfl[0]) {
            '1', '2' -> "18"
            '3', '4' -> "19"
            else -> "20"
        }
        return pinfl.substring(1, 3) + "." + pinfl.substring(3, 5) + "." + century + pinfl.substring(5, 7)
    }
}
