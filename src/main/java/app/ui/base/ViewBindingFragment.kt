/*
 * Base Fragment that inflates a ViewBinding through the constructor's inflate function and maps
 * lifecycle callbacks onto abstract hooks for the subclass. onCreate runs the network-request hook
 * before any view exists, and onViewCreated then runs onAfterCreatedView, initView, actions and
 * listenEvents in that order. Dialogs opened by the helper methods are kept in two lists so that
 * onDestroyView can close them together with the view before binding is cleared.
 * twoTypeErrorDialog picks an alert or a bottom sheet from the DataError's errorType.
 */
package app.ui.base

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import app.error2.DataError
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dialogs.ErrorDialog
import utils.DialogButtonClickListener
import utils.DialogDismissListener
import utils.UiUtils
import utils.setThrottledClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.DarkEmptyCardScreenBinding

abstract class ViewBindingFragment<VB: ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    val binding: VB
        get() = _binding!!

    abstract fun onBeforeViewCreatedNetworkRequests()

    abstract fun onAfterPause()

    abstract fun onAfterCreatedView(savedInstanceState: Bundle?)

    abstract fun onBeforeResume()

    abstract fun onBeforeStop()

    abstract fun initView()

    abstract fun actions()

    abstract fun listenEvents()

    private val dialogList = arrayListOf<AlertDialog>()

    private val bottomDialogList = arrayListOf<BottomSheetDialogFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so this hook must not touch binding.
        onBeforeViewCreatedNetworkRequests()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the Fragment attaches the returned root itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        UiUtils.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dialogs are closed before super.onDestroyView so none outlives the view it was shown
        // over; a sheet open as the phone turns (state already saved) comes back with the screen.
        for (dialog in dialogList)
            // cancel() also fires any cancel listener set on the dialog before dismissing it.
            dialog.cancel()
        dialogList.clear()

        for (dialog in bottomDialogList)
            dialog.dismissAllowingStateLoss()
        bottomDialogList.clear()

        super.onDestroyView()
        // Set to null last, so the views are not referenced once destroyed; subclasses reading
        // binding after this point crash.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        onAfterPause()
    }

    override fun onResume() {
        super.onResume()
        // Despite its name, the hook runs after super.onResume has returned, as onBeforeStop does
        // after super.onStop.
        onBeforeResume()
    }

    override fun onStop() {
        super.onStop()
        onBeforeStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onAfterCreatedView(savedInstanceState)
        initView()
        actions()
        listenEvents()
    }

    fun showDialog(
        context: Context,
        title: String,
        mainText: String,
        buttonText: String,
        listener: View.OnClickListener
    ): AlertDialog {
        val java = UiUtils.cachedDialog
        val builder = AlertDialog.Builder(context)

        val customLayoutBinding =
            DarkEmptyCardScreenBinding.inflate(LayoutInflater.from(context))
        customLayoutBinding.title.text = title
        customLayoutBinding.mainText.text = mainText
        customLayoutBinding.refreshButton.text = buttonText

        builder.setView(customLayoutBinding.root)

        // Back presses and outside taps cannot close it; only the refresh and cancel buttons can.
        builder.setCancelable(false)

        val dialog = builder.create()
        // Placed at the top with a transparent window background, so only the card layout is
        // drawn.
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        customLayoutBinding.refreshButton.setThrottledClickListener(
            500,
            DialogButtonClickListener(listener, customLayoutBinding, dialog)
        )
        customLayoutBinding.cancel.setThrottledClickListener(
            500,
            DialogDismissListener(dialog)
        )

        // Kept so onDestroyView cancels it if it is still open.
        dialogList.add(dialog)
        return dialog
    }

    /**
     * When createErrorDialog returns null, nothing is recorded and null is passed back.
     */
    fun showErrorDialog(context: Context, title: String, maintext: String): AlertDialog? =
        UiUtils.createErrorDialog(context, title, maintext)?.also {
            dialogList.add(it)
        }

    fun showMainInfoDialog(
        context: Context,
        title: String,
        mainText: String,
        buttonText: String,
        findNavController: NavController,
        listener: View.OnClickListener
    ): AlertDialog? =
        UiUtils.createMainInfoDialog(context, title, mainText, buttonText, findNavController, listener)
            ?.also {
                dialogList.add(it)
            }

    fun twoTypeErrorDialog(
        dataError: DataError?,
        context: Context,
        fragmentManager: FragmentManager
    ) {
        try {
            // A null dataError fails this check, so it falls through to a bottom sheet with an
            // empty message and an empty list.
            if (dataError?.errorType == 0)
                // When an errorType 0 error has no message, the !! throws, the catch below prints
                // the stack trace, and no dialog is shown.
                showErrorDialog(context, context.getString(R.string.error_title), dataError.message!!)
            else {
                val fragment = ErrorDialog(
                    dataError?.message ?: "",
                    dataError?.list ?: emptyList()
                )
                fragment.show(fragmentManager, "error")
                // Recorded only after show succeeds, so onDestroyView dismisses it allowing state
                // loss.
                bottomDialogList.add(fragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
