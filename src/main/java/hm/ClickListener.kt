/*
 * Handles clicks for many screens, sheets and dialogs through one View.OnClickListener, choosing
 * the behaviour by the actionId fixed at construction and casting target to the type that id
 * expects. A wrong pairing of id and target throws ClassCastException only when the click happens.
 * Most branches navigate or pop the back stack through the target's NavController. Others post
 * confirm events, cancel a dialog or an SSL handler, build JSON request bodies for view models, or
 * drive the card enrollment and card lifecycle services. Nothing is kept between clicks except the
 * two constructor fields.
 */
package hm

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import androidx.navigation.fragment.findNavController
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import app.mycard.SelectedCardBottomSheet as CardSettingsBottomSheet
import app.hilt.fragment.HiltInjectable
import app.hilt.fragment.QrImageDialog
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mycard.deleteUserCard
import utils.UiUtils
import pp.ActionBottomSheet
import pp.ActionDialog
import core.ServiceLocator
import rm.EnrollmentController
import rm.EnrollmentState
import rm.WalletCheckTask
import app.provisioning.LifecycleCallbackNotifier
import app.payment4.TaskExecutor
import app.myhome.PaymentFormFragment
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.BraroVexCardBinding
import uz.agrobank.mobile.databinding.OneIdScreenBinding
import uz.agrobank.mobile.ui.screen.addCard.AddCardScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.AddVisaCardScreen
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.MyTorraFenScreen
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.PaymentReady
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.VisaPaymentAuthScreen
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreen
import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen
import uz.agrobank.mobile.ui.screen.egovService.userInfo.MyGovUserInfoScreen
import uz.agrobank.mobile.ui.screen.exchangeRate.ValyutaMainScreen
import uz.agrobank.mobile.ui.screen.getCash.GetCashSecondScreen
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.HistoryScreen
import uz.agrobank.mobile.ui.screen.identification.identificationMyIDSDK.LoginMyIdScreen
import uz.agrobank.mobile.ui.screen.identification.successMyIdScreen.SuccessMyIdScreen
import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1
import uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreen
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCard
import uz.agrobank.mobile.ui.screen.mycard.information.InformationCardScreen
import uz.agrobank.mobile.ui.screen.mycard.limits.CardLimitScreen
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.sms.SetPinCodeSmsScreen
import uz.agrobank.mobile.ui.screen.mycard.setPinCode.success.SetPinCodeSuccessScreen
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreen

/**
 * target is untyped, and each actionId from 0 to 28 expects one concrete target type. Any other
 * id, negative ones included, falls to the else branch and casts target to
 * DepositAllOperationScreen.
 */
class ClickListener(@JvmField val target: Any, @JvmField val actionId: Int) : View.OnClickListener {
    /**
     * The clicked view is used only by branch 2, which hands it to ListCardsScreen.handleClick.
     * The other branches ignore it.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val screen = target as AddCardScreen
                val bundle = Bundle()
                // The identification screen is opened with the add-card screen's id stored under
                // the key "destination".
                bundle.putInt("destination", R.id.addCardScreen)
                screen.findNavController().navigate(R.id.identificationFirstScreen, bundle, null)
            }
            1 -> (target as SolbeFenPaymentScreen).onButtonClick()
            2 -> ListCardsScreen.handleClick(target as ListCardsScreen, view)
            3 -> {
                val sheet = target as CardActionSheet
                val manager = MobileGatewayManager.INSTANCE
                // The digital card id comes from the sheet's tokenized card id. A non-null pending
                // activation chooses the activation path, and a null one chooses resuming the card
                // through the lifecycle manager.
                val pendingCardActivation: PendingCardActivation? = manager.getCardEnrollmentService()
                    .getPendingCardActivation(DigitalizedCardManager.getDigitalCardId(sheet.cardWrapper.tokenizedCardId))
                UiUtils.log("PendingActiondsdsfsdf", pendingCardActivation.toString())
                if (pendingCardActivation != null) {
                    val listener = MyTorraFenScreen.enrollmentListener
                    // If MyTorraFenScreen has no enrollment listener registered, activation is
                    // skipped silently. The state request and dialog cancel after the if/else
                    // still run.
                    if (listener != null) {
                        ServiceLocator.getInstance().enrollmentController.activatePendingCard(pendingCardActivation, listener)
                    }
                } else {
                    val cardWrapper = sheet.cardWrapper
                    val delegate = sheet.cardActionDelegate
                    // The sheet's cardActionDelegate reaches the resume call only wrapped in a
                    // LifecycleCallbackNotifier.
                    manager.getCardLifeCycleManager()
                        .resumeCard(DigitalizedCardManager.getDigitalCardId(cardWrapper.tokenizedCardId), LifecycleCallbackNotifier(delegate))
                }
                // This runs on both paths. It requests the card state again with a SheetCallback
                // built with mode 0, then cancels the sheet's dialog if it has one.
                sheet.cardWrapper.requestState(SheetCallback(sheet, 0))
                sheet.actionDialog?.cancel()
            }
            4 -> {
                // target is Kotlin's Ref.ObjectRef box for a captured variable. Its element is
                // read at click time, so a dialog assigned after this listener was built is still
                // cancelled. A null element leaves only the enrollment cancellation.
                val dialogRef = target as Ref.ObjectRef<*>
                ServiceLocator.getInstance().enrollmentController.cancelEnrollment(true)
                (dialogRef.element as Dialog?)?.cancel()
            }
            5 -> {
                val screen = target as AddVisaCardScreen
                // The enrollment restart needs a registered listener. The back navigation below
                // happens whether or not one exists.
                val listener = MyTorraFenScreen.enrollmentListener
                if (listener != null) {
                    val controller: EnrollmentController
                    val requestValue: String
                    if (screen.card?.type != "") {
                        controller = ServiceLocator.getInstance().enrollmentController
                        requestValue = ""
                    } else {
                        controller = ServiceLocator.getInstance().enrollmentController
                        requestValue = ""
                    }
                    // The controller is reset to INACTIVE with no pending request and given the
                    // listener. Only then is it moved to WSE_CHECK_START and the wallet check task
                    // queued on TaskExecutor.
                    controller.pendingRequest = null
                    controller.state = EnrollmentState.INACTIVE
                    controller.listener = listener
                    controller.updateState(EnrollmentState.WSE_CHECK_START, null)
                    TaskExecutor.execute(WalletCheckTask(controller, requestValue))
                }
                screen.findNavController().popBackStack()
            }
            6 -> (target as PaymentReady).findNavController().navigate(R.id.paymentReady_to_myTorraFen, null, null)
            7 -> (target as VisaPaymentAuthScreen).findNavController().popBackStack()
            // Calling cancel on a WebView SslErrorHandler refuses the certificate error, so the
            // page that raised it does not load.
            8 -> (target as SslErrorHandler).cancel()
            9 -> (target as EgovServiceInfoScreen).findNavController().navigate(R.id.identificationFirstScreen, null, null)
            10 -> {
                val screen = target as OneIdScreen
                try {
                    // The login and password inputs are combined into userOneIdData, which is kept
                    // on the screen. It is sent with the uuid and the remember flag under
                    // MY_GOV_CHECK_ONE_ID. Any exception is printed, and the click then does
                    // nothing more.
                    screen.userOneIdData = "${(screen.binding as OneIdScreenBinding).loginInput.text}" + "" +
                        (screen.binding as OneIdScreenBinding).passwordInput.text
                    val json = JsonObject()
                    json.addProperty("uuid", screen.localStorage.uuid)
                    json.addProperty("userOneIdData", screen.userOneIdData)
                    json.addProperty("rememberToken", (screen.binding as OneIdScreenBinding).rememberCheckBox.isChecked)
                    val vm = screen.viewModel
                    vm.sendRequest("MY_GOV_CHECK_ONE_ID", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            11 -> {
                val screen = target as MyGovUserInfoScreen
                // Setting selectedItemId goes through the bottom navigation's own item selection
                // instead of calling navigate. The !! throws if the activity layout lacks
                // container_bottomnav_view.
                screen.requireActivity().findViewById<BottomNavigationView>(R.id.container_bottomnav_view)!!
                    .selectedItemId = R.id.mainScreen
            }
            12 -> (target as ValyutaMainScreen).findNavController().popBackStack()
            13 -> (target as GetCashSecondScreen).findNavController().popBackStack()
            14 -> (target as HistoryScreen).findNavController().navigate(R.id.addCardScreen, null, null)
            15 -> (target as LoginMyIdScreen).findNavController().popBackStack()
            16 -> {
                val screen = target as SuccessMyIdScreen
                val launchMode = screen.launchMode
                val navController = screen.findNavController()
                // Mode 0 goes on to the main screen, any other returns to adding a card
                if (launchMode == 0) {
                    navController.navigate(R.id.actionSuccessMyIdToMain, null, null)
                } else {
                    // Passing false keeps addCardScreen and removes only the destinations above
                    // it. If addCardScreen is not on the back stack, nothing is popped.
                    navController.popBackStack(R.id.addCardScreen, false)
                }
            }
            17 -> (target as KreditTolashScreen1).findNavController().popBackStack()
            18 -> {
                val fragment = target as HiltInjectable
                try {
                    var intent = Intent("android.intent.action.VIEW")
                    // The document link is parsed as a URI and typed as application/pdf, so only
                    // apps that accept PDFs can match.
                    intent.setDataAndType(Uri.parse(fragment.document.link), "application/pdf")
                    intent.setPackage("com.android.chrome")
                    // Without Chrome, let the user pick any PDF viewer
                    if (intent.resolveActivity(fragment.requireActivity().packageManager) == null) {
                        intent.setPackage(null)
                        intent = Intent.createChooser(intent, "Open PDF with")
                    }
                    // An ActivityNotFoundException from startActivity is swallowed, so the click
                    // then has no visible effect.
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            // postValue hands Unit to observers asynchronously on the main thread. A null
            // onConfirm drops the click.
            19 -> (target as ActionBottomSheet).onConfirm?.postValue(Unit)
            20 -> (target as ActionDialog).onConfirm?.postValue(Unit)
            21 -> {
                val fragment = target as PaymentFormFragment
                // A null createHome or homeId is sent as an empty homeUUID rather than stopping
                // the request.
                val homeUuid = fragment.createHome?.homeId ?: ""
                try {
                    val json = JsonObject()
                    // A null localStorage yields a null uuid, which Gson's addProperty stores as
                    // JsonNull instead of omitting the key.
                    json.addProperty("uuid", fragment.localStorage?.uuid)
                    json.addProperty("homeUUID", homeUuid)
                    val vm = fragment.viewModel
                    vm.sendRequest("", json)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            22 -> {
                val sheet = target as CardSettingsBottomSheet
                try {
                    val json = JsonObject()
                    json.addProperty("uuid", sheet.localStorage?.uuid)
                    // As with uuid, a missing card gives a JsonNull cardUuid rather than skipping
                    // the delete.
                    json.addProperty("cardUuid", sheet.card?.cardUuid)
                    val vm = sheet.viewModel
                    // The delete sheet's confirm: the card is removed (v1/cards/delete). The first commit called
                    // vm.sendRequest here, the view model's CVV-SMS request, which would send an SMS instead.
                    vm.viewModelScope.launch { vm.deleteUserCard("", json) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The confirm dialog is dismissed even when building the JSON threw. The deletion
                // runs in viewModelScope, so it is bound to the view model's lifetime rather than
                // the sheet's.
                sheet.confirmDialog?.dismiss()
            }
            23 -> (target as AliasFirstScreen).findNavController().popBackStack()
            24 -> {
                val card = target as BraroVexCard
                try {
                    val text: CharSequence? = (card.binding as BraroVexCardBinding).nameInput.text
                    // A null or empty name skips saveChanges, so an empty field makes the button a
                    // no-op.
                    if (text != null && text.length > 0) {
                        card.saveChanges()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            25 -> {
                val screen = target as InformationCardScreen
                val qrBitmap = screen.qrBitmap
                // The QR dialog opens only once the screen's bitmap exists, under the fragment tag
                // "OpenImageQr" in the child fragment manager.
                if (qrBitmap != null) {
                    QrImageDialog(qrBitmap).show(screen.childFragmentManager, "OpenImageQr")
                }
            }
            26 -> (target as CardLimitScreen).findNavController().popBackStack()
            27 -> (target as SetPinCodeSmsScreen).findNavController().popBackStack()
            // This pops back to mainScreen and keeps it, removing every destination above it.
            28 -> (target as SetPinCodeSuccessScreen).findNavController().popBackStack(R.id.mainScreen, false)
            else -> (target as DepositAllOperationScreen).findNavController().popBackStack()
        }
    }
}
