package utils

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/** View helpers the screens import from `utils`. */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.onClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/** A click is handled unless the last handled one was less than [intervalMs] ago. */
fun View.click(intervalMs: Long, action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= intervalMs) {
            last = now
            action()
        }
    }
}

fun ImageView.loadImage(url: String) = UiUtils.loadImage(this, url)

/** Plays the card's animation from [url] over the image; when it cannot be had the image stays. */
fun ImageView.loadImageWithLottie(url: String, lottie: LottieAnimationView) {
    lottie.setFailureListener { lottie.gone() }
    lottie.setAnimationFromUrl(url)
    lottie.visible()
    lottie.playAnimation()
}

/** An amount in tiyins as sums, thousands apart by spaces: 105000000 -> "1 050 000". */
fun Long.toMoneyFormat(): String {
    val symbols = DecimalFormatSymbols().apply { groupingSeparator = ' ' }
    return DecimalFormat("#,##0.##", symbols).format(this / 100.0)
}

/** The screen's contents stay out of screenshots and the recent-apps preview while it shows. */
fun Activity.applyWindowFlags() {
    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Activity.clearWindowFlags() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Activity.hideKeyboard() = UiUtils.hideKeyboard(this)

/** Underlines the whole text (a link-like label). */
fun TextView.underlineText() {
    paintFlags = paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
}
