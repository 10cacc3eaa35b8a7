/*
 * Journey tests that drive the running app to each place where the callback is used and check the
 * visible effect. Each test starts from the main screen and opens one screen. It then acts on that
 * screen inside onMain and reads the screen's views or the navigation destination.
 */
package app.callbacks

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.ImageView
import app.history3.HistoryTypeFragment
import app.history5.HistoryListItem
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.newDataModel.torviNo.torviNoCard.PayEvent
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMScreen
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.HistoryScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardsScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen

// The first commit's merged callback (app/callbacks/DispatchingCallback) where the app runs it: the ATM screen's
// tab titles (kind 21), the contactless payment window's answer from the wallet (kind 17, TransactionLnr's events),
// the history receipt's QR code (kind 27) and, called by hand (no caller names it), the virtual card page's scroll to the top.
class DispatchingCallbackJourneyTest : AppJourney() {

    @Test
    fun atmTabsAreTitledByTheCallback() {
        mainScreen()
        click(R.id.bankomat)
        val screen = shown(BankomatsAndATMScreen::class.java)
        // The first tab must carry the map title and the second tab the list title.
        assertEquals(screen.getString(R.string.map), screen.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(screen.getString(R.string.list_map), screen.binding.tabLayout.getTabAt(1)!!.text)
    }

    @Test
    fun paidEventEndsThePaymentWindowOnTheSuccessScreen() {
        mainScreen()
        navigate(R.id.solbeFenPaymentScreen)
        val screen = shown(SolbeFenPaymentScreen::class.java)
        // A PayEvent pushed into the app-wide card-event stream is the wallet's answer here. The
        // window must then move to the success screen and drop its timer.
        onMain { App.transactionLnr.cardEvent.accept(PayEvent("UZS", 2, 1000, "card-1")) }
        assertDestination(R.id.successMyIdScreen)
        assertEquals(null, screen.timer)
    }

    @Test
    fun scrollToTopBringsTheVirtualCardPageToItsTop() {
        mainScreen()
        navigate(R.id.newCardsScreen, Bundle().apply { putInt("virtual_card_id", 1) })
        val screen = shown(NewCardsScreen::class.java)
        // The page is scrolled down first, so that a scrollY of zero afterwards shows the callback
        // moved it.
        onMain { screen.binding.rootLayout.scrollTo(0, 300) }
        onMain { DispatchingCallback(screen, 0).scrollToTop() }
        assertEquals(0, screen.binding.rootLayout.scrollY)
    }

    @Test
    fun historyReceiptQrCodeHoldsTheReceiptsAddress() {
        mainScreen()
        navigate(R.id.historyScreen)
        val history = shown(HistoryScreen::class.java)
        // Looked up again on every call, because the history's child pages are created and resumed
        // after the screen is shown. It returns null until one of them is resumed.
        val page = { history.childFragmentManager.fragments.firstOrNull { it is HistoryTypeFragment && it.isResumed } as HistoryTypeFragment? }
        idleUntil("a history page") { page() != null }
        // Every field except the receipt field is filler, and the receipt is given without a
        // scheme.
        val line = HistoryListItem.TransactionRow("1", "860012******1234", "D", "p2p", "", "", "", "", "", "", "Shop", "UZS",
            "2024-05-01", 0L, "2024-05-01", 1000.0, "1 000.00", "", "receipt.example/r/1", "", "", "", "", "", "", "", "")
        onMain { page()!!.openReceipt(line) }
        // The receipt opens as a dialog. Its QR image is read back as ARGB pixels, binarized and
        // decoded with ZXing to recover the encoded text.
        val bitmap = (ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.qr_image_id)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The expected text is the row's receipt field with an https scheme added in front.
        assertEquals("https://receipt.example/r/1", text)
    }
}
