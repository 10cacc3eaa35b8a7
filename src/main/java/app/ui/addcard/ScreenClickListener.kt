/*
 * Routes a click to one of many screen actions, chosen by the integer kind given at construction,
 * so one listener class serves many fragments, dialogs and sheets. Each branch casts the untyped
 * target to the type it expects and then acts on it. Most branches pop the back stack or navigate
 * to a fixed destination. Others call a method on the screen, cancel a dialog or SSL handler, ask
 * the card gateway to delete a card, or launch a request on a view model's coroutine scope with a
 * JSON body built from screen state.
 */
package app.ui.addcard

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler

import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.google.gson.JsonObject

import core.ServiceLocator
import dialogs.DeleteCardDialog
import getcash.GetCashLambda
import app.mycard.SelectedCardBottomSheet as CardSettingsBottomSheet
import password.VerifyPasswordLambda
import app.payment.bottomsheet.ServiceListBottomSheet as MainViewModel2
import app.hilt.fragment.ComponentHolder
import app.hilt.fragment.HiltInjectable
import app.utils.AppSignatureHelper
import app.provisioning.LifecycleCallbackForwarder

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.MainPasswordScreenBinding
import uz.agrobank.mobile.ui.screen.addCard.AddCardScreen
import uz.agrobank.mobile.ui.screen.solbeFen.commonSolbeFen.SuccessSolbeFenScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.NoHumoCardScreen
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.AddVisaCardScreen
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.PaymentReady
import uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens.VisaPaymentAuthScreen
import uz.agrobank.mobile.ui.screen.allMyMicroloans.AllMyVelvitroScreen
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordScreen
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordVerifyVM
import uz.agrobank.mobile.ui.screen.chatscreen.ticket.AddTicketScreen
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreen
import uz.agrobank.mobile.ui.screen.egovService.oneIdScreen.OneIdScreen
import uz.agrobank.mobile.ui.screen.faq.FaqScreen
import uz.agrobank.mobile.ui.screen.getCash.GetCashFirstScreen
import uz.agrobank.mobile.ui.screen.getCash.GetCashScreenVM
import uz.agrobank.mobile.ui.screen.getCash.GetCashSecondScreen
import uz.agrobank.mobile.ui.screen.insurance.insuranceFinishScreen.InsuranceFinishScreen
import uz.agrobank.mobile.ui.screen.insurance.insuranceNextScreen.InsuranceNextScreen
import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.transfers.TranslateVpScreen
import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen
import uz.agrobank.mobile.ui.screen.mycard.alias.opened.AliasAvailableFirstScreen
import uz.agrobank.mobile.ui.screen.mycard.braroVex.BraroVexCard

// One listener shared by many screens; kind selects which action runs on target.
class ScreenClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The target is cast only here, when the click arrives. A kind paired with a target of another
     * type throws ClassCastException at click time, not when the listener is built.
     */
    override fun onClick(view: View) {
        // Kinds 0 to 28 each have their own branch. Any other value, negative ones included, falls
        // through to the final else branch.
        when (kind) {
            0 -> {
                val binding = target as AddCardScreen
                // The bundle carries R.id.addCardScreen as an int argument for the identification
                // screen.
                val bundle = Bundle()
                bundle.putInt("", R.id.addCardScreen)
                binding.findNavController().navigate(R.id.identificationFirstScreen, bundle, null)
            }
            1 -> {
                val binding = target as SuccessSolbeFenScreen
                binding.findNavController().navigate(R.id.action_successSolbeFenScreen_to_mainScreen, null, null)
            }
            2 -> {
                val screen = target as SolbeFenPaymentScreen
                screen.submitPayment()
            }
            3 -> {
                // The clicked view is passed on together with the screen, so the static handler
                // receives both.
                ListCardsScreen.handleClick(target as ListCardsScreen, view)
            }
            4 -> {
                val binding = target as NoHumoCardScreen
                binding.findNavController().popBackStack()
            }
            5 -> {
                val deleteCardDialog = target as DeleteCardDialog
                val card = deleteCardDialog.card
                val callback = deleteCardDialog.callback
                // The card is addressed by the digital id that DigitalizedCardManager derives from
                // its tokenizedCardID. The result reaches the dialog's callback through
                // LifecycleCallbackForwarder.
                MobileGatewayManager.INSTANCE.getCardLifeCycleManager()
                    .deleteCard(DigitalizedCardManager.getDigitalCardId(card.digitalizedCard.tokenizedCardID), LifecycleCallbackForwarder(callback))
                // The dialog is cancelled right after the delete request is issued, without
                // waiting for the callback.
                val dialog = deleteCardDialog.dialog
                // When the dialog is null, the delete request has still been sent and nothing is
                // cancelled.
                if (dialog != null) {
                    dialog.cancel()
                }
            }
            6 -> {
                // Ref.ObjectRef is Kotlin's holder for a captured mutable variable. Reading
                // element at click time picks up a dialog assigned after this listener was
                // created.
                val dialogRef = target as Ref.ObjectRef<*>
                // The setting is switched off before the dialog is closed, and whether or not a
                // dialog is present.
                ServiceLocator.getInstance().settings.setEnabled(false)
                val dialog = dialogRef.element as Dialog?
                if (dialog != null) {
                    dialog.cancel()
                }
            }
            7 -> {
                val binding = target as AddVisaCardScreen
                binding.findNavController().popBackStack()
            }
            8 -> {
                val binding = target as PaymentReady
                binding.findNavController().popBackStack()
            }
            9 -> {
                val fragment = target as VisaPaymentAuthScreen
                fragment.submitPayment()
            }
            10 -> {
                val binding = target as AllMyVelvitroScreen
                binding.findNavController().popBackStack()
            }
            11 -> {
                val screen = target as MainPasswordScreen
                // If any step of building the request throws, the exception is printed and no
                // request is launched. One example is requireContext on a detached fragment, which
                // throws IllegalStateException.
                try {
                    val body = JsonObject()
                    body.addProperty("", screen.localStorage.region)
                    // The body gets the stored region first and then the text currently typed in
                    // the password field.
                    val binding = screen.binding as MainPasswordScreenBinding
                    body.addProperty("", binding.passwordInput.text.toString())
                    val headers = AppSignatureHelper(screen.requireContext())
                    val mainPasswordVerifyVM: MainPasswordVerifyVM = screen.viewModel
                    // Only the first app signature is sent. An empty signature collection throws
                    // here, and the catch block then handles it.
                    val hash = headers.appSignatures[0]
                    // The request runs in viewModelScope, so it is cancelled when the view model
                    // is cleared, not when this view is detached.
                    mainPasswordVerifyVM.viewModelScope.launch(block = VerifyPasswordLambda(mainPasswordVerifyVM, "", hash, body))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            12 -> {
                val sslErrorHandler = target as SslErrorHandler
                // Cancelling the SslErrorHandler stops the load that hit the certificate error, so
                // the page does not continue.
                sslErrorHandler.cancel()
            }
            13 -> {
                val binding = target as AddTicketScreen
                binding.findNavController().popBackStack()
            }
            14 -> {
                val fragment = target as EgovServiceInfoScreen
                fragment.findNavController().popBackStack()
            }
            15 -> {
                val binding = target as OneIdScreen
                binding.findNavController().popBackStack()
            }
            16 -> {
                val fragment = target as FaqScreen
                fragment.findNavController().popBackStack()
            }
            17 -> {
                val binding = target as GetCashFirstScreen
                binding.findNavController().popBackStack()
            }
            18 -> {
                val screen = target as GetCashSecondScreen
                try {
                    val json = JsonObject()
                    json.addProperty("", screen.localStorage.region)
                    val arguments = screen.getArguments()
                    // The sum falls back to 0 when the screen has no arguments bundle.
                    // Bundle.getLong also returns 0 when the "sum" key is missing, so both cases
                    // send 0L.
                    json.addProperty("", if (arguments != null) arguments.getLong("sum") else 0L)
                    json.addProperty("", screen.cardId)
                    val request = json
                    val value: GetCashScreenVM = screen.viewModel
                    // The JSON holds the region, the sum and the screen's cardId, in that order,
                    // and GetCashLambda runs it in the view model's scope.
                    value.viewModelScope.launch(block = GetCashLambda(value, "", request))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            19 -> {
                val binding = target as InsuranceFinishScreen
                // The finish screen is popped first, and mainScreen is then pushed onto whatever
                // remains.
                binding.findNavController().popBackStack()
                binding.findNavController().navigate(R.id.mainScreen, null, null)
            }
            20 -> {
                val fragment = target as InsuranceNextScreen
                fragment.findNavController().popBackStack()
            }
            21 -> {
                val binding = target as KreditTolashScreen1
                binding.submitPayment()
            }
            22 -> {
                val fragment = target as HiltInjectable
                // The navigation is done first, then the sheet is dismissed, and needGoBack is
                // cleared only after the dismissal.
                fragment.findNavController().navigate(R.id.personalDataScreen, null, null)
                fragment.dismiss()
                fragment.needGoBack = false
            }
            23 -> {
                val fragment = target as ComponentHolder
                // Unlike kind 22, this branch clears needGoBack before dismiss runs, so the flag
                // is already false during dismissal.
                fragment.findNavController().navigate(R.id.personalDataScreen, null, null)
                fragment.needGoBack = false
                fragment.dismiss()
            }
            24 -> {
                // MainViewModel2 is the import alias for ServiceListBottomSheet, and it opens the
                // add-card screen.
                val fragment = target as MainViewModel2
                fragment.findNavController().navigate(R.id.addCardScreen, null, null)
            }
            25 -> {
                val binding = target as TranslateVpScreen
                binding.findNavController().navigate(R.id.addCardScreen, null, null)
            }
            26 -> {
                val fragment = target as MyCardScreen
                fragment.findNavController().navigate(R.id.addCardScreen, null, null)
            }
            27 -> {
                val sheet = target as CardSettingsBottomSheet
                // The delete sheet may not exist. It is dismissed only when present, and the
                // settings sheet itself stays open.
                val deleteCardSheet = sheet.deleteCardSheet
                if (deleteCardSheet != null) {
                    deleteCardSheet.dismiss()
                }
            }
            28 -> {
                val fragment = target as AliasAvailableFirstScreen
                fragment.findNavController().popBackStack()
            }
            else -> {
                // This branch covers kind 29 and every other kind value outside 0 to 28.
                val fragment = target as BraroVexCard
                fragment.findNavController().popBackStack()
            }
        }
    }

}
