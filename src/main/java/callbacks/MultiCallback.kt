/*
 * Routes several screens' callbacks through one object: tab titles, list clicks, scanner errors
 * and activity results all arrive here and are dispatched by kind to a cast of target. Each kind
 * must be paired with the matching target type, because a mismatched target fails the cast with
 * ClassCastException. Clicks forward a dialog selection, request a queue deletion or navigate to
 * queue details. Activity results either save a picked profile image or forward a card scan.
 */
package callbacks

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import cardscan.CardScanHelper
import com.budiyev.android.codescanner.ErrorCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject
import app.syvaZa.book.SelectBottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import queue.UISyvaZaHistory
import queuedetails.DeleteQueueCollector
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaHistoryScreen.SyvaZaHistoryScreen as OnlineQueueScreen
import scanner.CardScanner
import common.ClickListener
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.notification.main.NotificationMainScreen
import uz.agrobank.mobile.ui.screen.syvaZa.syvaZaDetailsScreen.SyvaZaDetailsScreen
import uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerScreen
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen
import uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreen
import uz.creator.card_scanner.cardscan_ui.CardScanSheetResult

// kind selects which screen's callback this instance handles
class MultiCallback(private val target: Any, private val kind: Int)
    : TabLayoutMediator.TabConfigurationStrategy, ClickListener<Any>, ErrorCallback,
    ActivityResultCallback<Any?>, CardScanner.ResultCallback {
    override fun onClick(item: Any) {
        // Kind 1 is the selection dialog, 2 is the queue details screen, and any other value is
        // the queue history list.
        when (kind) {
            1 -> {
                val dialog = target as SelectBottomSheetDialog
                val pair = item as Pair<Int, String>
                dialog.callback?.onClick(pair)
                // Runs after the callback, so the selection is handed on before the dialog closes;
                // allowing state loss keeps a dismiss after the state is saved from throwing.
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                val screen = target as SyvaZaDetailsScreen
                val viewModel = screen.viewModel
                val body = JsonObject()
                body.addProperty("uuid", viewModel.localStorage.user_uuid)
                // Reads the same "queueId" key that the history click puts into the bundle; if the
                // arguments are absent, the null value is stored by Gson as JSON null.
                body.addProperty("queueId", screen.arguments?.getString("queueId"))
                viewModel.deleteQueue(body)
            }
            else -> {
                val screen = target as OnlineQueueScreen
                val bundle = Bundle()
                val data = item as UISyvaZaHistory
                bundle.putSerializable("queueId", data.queueId)
                // Opens the details screen with the bundle as its arguments and no navigation
                // options.
                screen.findNavController().navigate(R.id.syvaZaDetailsScreen, bundle, null)
            }
        }
    }
    /**
     * Ignores kind, so every instance used as a tab strategy must wrap a NotificationMainScreen.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val screen = target as NotificationMainScreen
        // Position 0 gets the notifications title, and every other position gets the news title.
        val data = if (position == 0) {
            screen.getString(R.string.notifications_text)
        } else {
            screen.getString(R.string.news)
        }
        tab.text = data
    }
    override fun onError(error: Exception) {
        when (kind) {
            4 -> {
                val screen = target as BarcodeScannerScreen
                // Posts the toast to the UI thread, so it is shown whichever thread the scanner
                // reports on.
                screen.requireActivity().runOnUiThread { screen.showToast(R.string.error_text) }
            }
            else -> {
                val screen = target as QRPaymentScreen
                screen.requireActivity().runOnUiThread { screen.showToast(R.string.error_text) }
            }
        }
    }
    override fun onActivityResult(result: Any?) {
        // Kind 5 handles a picked image for the personal data screen; any other kind treats the
        // result as a card scan sheet result.
        when (kind) {
            5 -> {
                val screen = target as PersonalDataScreen
                val data = result as Uri?
                if (data != null) {
                    screen.noImage.value = false
                    screen.imageRemoved = false
                    val inputStream = screen.requireActivity().contentResolver?.openInputStream(data)
                    // Uses a fixed name in the app's files directory, so each pick replaces the
                    // previously saved copy.
                    val file = File(screen.requireActivity().filesDir, "profile_image.png")
                    screen.binding.profileImage.setImageURI(data)
                    val outputStream = FileOutputStream(file)
                    // Copies the picked content into that private file, which becomes the screen's
                    // imageFile, while the image view shows the Uri directly.
                    inputStream?.copyTo(outputStream)
                    outputStream.close()
                    screen.imageFile = file
                    inputStream?.close()
                }
            }
            else -> {
                val listener = target as CardScanHelper.Listener
                listener.onScanResult(result as CardScanSheetResult)
            }
        }
    }
}
