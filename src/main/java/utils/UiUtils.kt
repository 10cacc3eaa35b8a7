/*
 * Keeps one loading dialog at a time in loadingDialog and the last alert it built in cachedDialog,
 * and many alias names that each delegate to a few core methods. showLoading reuses the current
 * dialog when the new context is the same or unwraps to the same base, otherwise hides it and
 * builds a new one; hideLoading and release undo it. Every show…Dialog variant calls hideLoading
 * first. The dialog builders inflate a binding, show the alert at the top of the screen on a
 * transparent background, and return null if anything throws.
 */
package utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.error2.DataError
import app.loading.LoadingDialog
import com.bumptech.glide.Glide
import dialogs.ErrorDialog
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DarkEmptyCardScreenBinding
import uz.agrobank.mobile.databinding.ErrorDialogLayoutBinding

/**
 * The app's shared UI helpers: one loading dialog for the whole process, message dialogs, view
 * visibility, keyboard and logging.
 */
object UiUtils {

    /** The loading dialog now shown or queued; null when none. */
    @JvmStatic
    var loadingDialog: LoadingDialog? = null

    /** The last message dialog built here; cleared by [release]. */
    @JvmStatic
    var cachedDialog: AlertDialog? = null

    @JvmStatic
    val dialog: AlertDialog?
        get() = cachedDialog

    /** Country prefix the phone fields start with. */
    @JvmStatic
    val currentAccount: String = "+998"

    // ---- loading ----

    /**
     * Shows the loading dialog over [context]; with [immediate] false it appears only if loading is
     * still running after the dialog's delay.
     */
    @JvmStatic
    fun showLoading(context: Context, immediate: Boolean) {
        var current = loadingDialog
        // The dialog is kept when its context is the same object as the new one or both unwrap to
        // the same base, so a wrapper around an activity and that activity share one dialog.
        // Otherwise the old dialog is hidden before the new one replaces it, so at most one is
        // referenced.
        if (current == null || current.context !== context && unwrap(current.context) !== unwrap(context)) {
            current?.let { hide(it) }
            current = LoadingDialog(LoadingDialog.DialogConfig(context))
            loadingDialog = current
        }
        // Reached on both paths, so a reused dialog is rescheduled with the new immediate flag.
        current.scheduleVisibility(immediate)
    }

    @JvmStatic
    fun hideLoading() {
        // With no dialog built yet there is nothing to hide.
        val current = loadingDialog ?: return
        hide(current)
    }

    private fun hide(current: LoadingDialog) {
        // The pending show task is removed first, so a dialog scheduled with immediate false does
        // not appear after loading has ended; a dialog already on screen is animated away, one not
        // yet shown is only flagged ready.
        current.handler.removeCallbacks(current.showTask)
        current.isLast = false
        if (current.isShowing) current.hideWithAnimation() else current.ready = true
    }

    private fun unwrap(context: Context): Context {
        var c = context
        // Walks wrapper by wrapper toward the base context but stops at an Activity, which is
        // itself a ContextWrapper; a wrapper whose base is null ends the walk at that wrapper.
        while (c is android.content.ContextWrapper && c !is Activity) c = c.baseContext ?: return c
        return c
    }

    /**
     * Alternative names for showLoading and hideLoading; hideDialog takes a context and a flag but
     * only hides.
     */
    @JvmStatic fun showProgress(context: Context, immediate: Boolean) = showLoading(context, immediate)
    @JvmStatic fun showLoadingProgress(context: Context, immediate: Boolean) = showLoading(context, immediate)
    @JvmStatic fun setLoading(context: Context, immediate: Boolean) = showLoading(context, immediate)
    @JvmStatic fun hideProgress() = hideLoading()
    @JvmStatic fun hideLoadingProgress() = hideLoading()
    @JvmStatic fun hideLoadingDialog() = hideLoading()
    @JvmStatic fun hideDialog(context: Context, immediate: Boolean) = hideLoading()

    /** Shows the loading dialog over the last context it was built for. */
    @JvmStatic
    fun showProgress() {
        // With no dialog built yet this does nothing; otherwise the existing dialog is rescheduled
        // with the delay.
        loadingDialog?.scheduleVisibility(false)
    }

    /** Drops the loading dialog and the cached message dialog (called when a screen goes away). */
    @JvmStatic
    fun release() {
        // Unlike hideLoading, the dialog is dismissed at once without animation and both
        // references are dropped, so the next showLoading builds a fresh dialog.
        loadingDialog?.let {
            it.handler.removeCallbacks(it.showTask)
            if (it.isShowing) it.dismiss()
        }
        loadingDialog = null
        cachedDialog = null
    }

    @JvmStatic fun clearState() = release()

    // ---- network errors ----

    @JvmStatic
    fun showNetworkError(context: Context, longToast: Boolean) {
        // The loading dialog is hidden before the toast; longToast picks LENGTH_LONG, otherwise
        // LENGTH_SHORT.
        hideLoading()
        Toast.makeText(context, context.getString(R.string.error_text), if (longToast) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun showNetworkErrorToast(context: Context, longToast: Boolean) = showNetworkError(context, longToast)
    @JvmStatic fun showNoInternet(context: Context, longToast: Boolean) = showNetworkError(context, longToast)

    // ---- dialogs ----

    /** An alert with a title, a text and one button that closes it; null when it cannot be shown. */
    @JvmStatic
    fun createErrorDialog(context: Context, title: String, mainText: String): AlertDialog? = try {
        // Any exception from inflating, building or showing lands in the catch below, which prints
        // it and yields null instead of a dialog.
        val binding = ErrorDialogLayoutBinding.inflate(LayoutInflater.from(context))
        binding.title.text = title
        binding.mainText.text = mainText
        // setCancelable(false) keeps back presses and outside touches from closing it, so only the
        // two views wired below close it.
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create()
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Shown before its click listeners are set and before it is cached, so a throw from show
        // leaves cachedDialog unchanged.
        dialog.show()
        binding.refreshButton.setOnClickListener { dialog.dismiss() }
        binding.cancelIcon.setOnClickListener { dialog.dismiss() }
        cachedDialog = dialog
        dialog
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    @JvmStatic
    fun showErrorDialog(context: Context, title: String, mainText: String): AlertDialog? {
        hideLoading()
        return createErrorDialog(context, title, mainText)
    }

    /** Errors of type 0 show as an alert, others as a bottom sheet with the error list. */
    @JvmStatic
    fun showErrorDialog(dataError: DataError?, context: Context, fragmentManager: FragmentManager) {
        hideLoading()
        // A null dataError does not equal 0, so it goes to the bottom sheet with an empty message
        // and an empty list; in the first branch dataError is known to be non-null.
        if (dataError?.errorType == 0) {
            createErrorDialog(context, context.getString(R.string.error_title), dataError.message ?: "")
        } else {
            ErrorDialog(dataError?.message ?: "", dataError?.list ?: emptyList()).show(fragmentManager, "error")
        }
    }

    @JvmStatic fun showMessage(context: Context, title: String, mainText: String) { createErrorDialog(context, title, mainText) }
    @JvmStatic fun showMessageDialog(context: Context, title: String, mainText: String) { showErrorDialog(context, title, mainText) }

    /**
     * An alert with a title, a text and a button that runs [listener] and closes it; the cross
     * closes it too.
     */
    @JvmStatic
    fun createMainInfoDialog(
        context: Context,
        title: String,
        mainText: String,
        buttonText: String,
        navController: NavController?,
        listener: View.OnClickListener
    ): AlertDialog? = try {
        val binding = DarkEmptyCardScreenBinding.inflate(LayoutInflater.from(context))
        binding.title.text = title
        binding.mainText.text = mainText
        binding.refreshButton.text = buttonText
        val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).create()
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // Both views ignore clicks within 500 ms of their last handled one, so a double tap runs
        // listener once; the button passes refreshButton to listener as the clicked view, then
        // dismisses.
        binding.refreshButton.setThrottledClickListener(500, DialogButtonClickListener(listener, binding, dialog))
        binding.cancel.setThrottledClickListener(500, DialogDismissListener(dialog))
        cachedDialog = dialog
        dialog
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    @JvmStatic
    fun showSuccessDialog(context: Context, title: String, mainText: String, buttonText: String, navController: NavController?, listener: View.OnClickListener): AlertDialog? {
        // The info and plain dialog variants below route here, so each hides the loader before the
        // alert appears; showDialog passes no NavController.
        hideLoading()
        return createMainInfoDialog(context, title, mainText, buttonText, navController, listener)
    }

    @JvmStatic
    fun showInfoDialog(context: Context, title: String, mainText: String, buttonText: String, navController: NavController?, listener: View.OnClickListener): AlertDialog? =
        showSuccessDialog(context, title, mainText, buttonText, navController, listener)

    @JvmStatic
    fun showDialog(context: Context, title: String, mainText: String, buttonText: String, tag: String, listener: View.OnClickListener): AlertDialog? =
        showSuccessDialog(context, title, mainText, buttonText, null, listener)

    // ---- views ----

    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }
    /**
     * GONE rather than INVISIBLE, so the view also gives up its layout space; the aliases below
     * map to show or hide, with showError showing the view.
     */
    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }
    @JvmStatic fun showView(view: View) = show(view)
    @JvmStatic fun hideView(view: View) = hide(view)
    @JvmStatic fun visible(view: View) = show(view)
    @JvmStatic fun gone(view: View) = hide(view)
    @JvmStatic fun showError(view: View) = show(view)
    @JvmStatic fun hideError(view: View) = hide(view)

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // Without a focused view a new, unattached View stands in, and its window token is null.
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showStatusBar(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @JvmStatic
    fun lockOrientation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /** Loads [url] into [image]; [placeholder] shows until the image is there. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(image: ImageView, url: String, placeholder: View? = null) {
        placeholder?.visibility = View.VISIBLE
        // Glide.with(image) ties the request to the lifecycle of the view's host, and into
        // replaces any earlier request on the same ImageView.
        Glide.with(image).load(url).into(image)
        placeholder?.visibility = View.GONE
    }

    @JvmStatic
    fun loadCardImage(image: ImageView, url: String, placeholder: View?) = loadImage(image, url, placeholder)

    // ---- logging ----

    @JvmStatic fun log(tag: String, message: String) { Log.d(tag, message) }
    @JvmStatic fun logDebug(tag: String, message: String) { Log.d(tag, message) }
}
