/*
 * Handles clicks from many screens through one View.OnClickListener. The integer type picks a when
 * branch, and that branch casts target to the screen class it expects. Most branches only pop or
 * navigate the screen's NavController. A few build a JsonObject from screen fields and launch a
 * request coroutine in the screen's view model scope, or change view state directly. Each cast is
 * unchecked, so a type paired with the wrong target throws ClassCastException before any try block
 * is reached. Any type outside 0 to 27 falls through to the RequestHandler branch.
 */
package app.click

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.codescanner.CodeScanner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.deposit.allMyDeposit.ResponseDeposit
import uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate.Data
import uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreen
import uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreen
import uz.agrobank.mobile.ui.screen.newDeposit.depositMethod.DepositMethodScreenVM
import uz.agrobank.mobile.ui.screen.newDeposit.getAccept.GetDepositAcceptScreen
import uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreen
import uz.agrobank.mobile.ui.screen.newDeposit.myDeposit.MyAllDepositScreen
import uz.agrobank.mobile.ui.screen.newDeposit.newContributions.NewContributionsScreen
import uz.agrobank.mobile.ui.screen.newDeposit.success.DepositSuccessScreen
import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreen
import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreenVM
import uz.agrobank.mobile.ui.screen.newVelviTro.calculator.VelvitroCalculatorScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.errorMScoring.ErrorMScoringScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.VelvitroGraphScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.waitGuaranterScoring.WaitGuarantorScoringScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.waitVelvitro.WaitVelvitroScreen
import uz.agrobank.mobile.ui.screen.notification.main.NotificationMainScreen
import uz.agrobank.mobile.ui.screen.oneTimePayment.OneTimePaymentScreenVM
import uz.agrobank.mobile.ui.screen.oneTimePayment.info.OneTimePaymentInfoScreen
import uz.agrobank.mobile.ui.screen.oneTimePayment.main.OneTimePaymentScreen
import uz.agrobank.mobile.ui.screen.onlineConversion.usdUzs.UsdToUzsOnlineConversionScreen
import uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreen
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen
import uz.agrobank.mobile.ui.screen.p2p.byQrCode.CardQrCodeScreen
import uz.agrobank.mobile.ui.screen.payment.payment_error_check.PaymentErrorCheckScreen
import uz.agrobank.mobile.ui.screen.mideTro.first.QrAndBarCodeScreen
import uz.agrobank.mobile.ui.screen.profile.editBaseUrl.EditBaseUrlScreen
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsScreen
import uz.agrobank.mobile.ui.screen.showcase.allService.AllServiceListScreen
import app.deposit.method.DepositAcceptCoroutine
import app.deposit.topUp.DepositTopUpCoroutine
import oneTimePayment.oneTimePaymentAccept
import oneTimePayment.sendSms
import app.utils.AppSignatureHelper
import app.utils.hide
import app.utils.show
import app.bottomsheet.BottomSheetContent
import app.mapping.RequestHandler
import app.mapping.StateSyncCoroutine

/** One click listener shared by many screens; [type] selects the action run on [target]. */
class ScreenClickListener(val target: Any, val type: Int) :
    View.OnClickListener {
    /**
     * Reads only type and target; the clicked view v is never used.
     */
    override fun onClick(v: View?) {
        when (type) {
            // Types 0, 2 to 5, 14, 16, 19 and 22 to 26 only pop the given screen off its back
            // stack.
            0 -> {
                (target as CloseDepositScreen).findNavController().popBackStack()
            }
            1 -> {
                val screen = target as DepositMethodScreen
                // Any exception thrown while building the body or launching is printed and
                // swallowed, so the click then sends nothing.
                try {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("uuid", screen.localStorage.user_uuid)
                    jsonObject.addProperty("kassa_id", screen.kassaId)
                    val viewModel: DepositMethodScreenVM = screen.viewModel
                    // The request runs in the view model's scope, so it outlives this listener and
                    // is cancelled when that view model is cleared.
                    viewModel.viewModelScope.launch(block = DepositAcceptCoroutine(viewModel, "", jsonObject))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            2 -> {
                (target as GetDepositAcceptScreen).findNavController().popBackStack()

            }
            3 -> {
                (target as GetDepositMoneyScreen).findNavController().popBackStack()

            }
            4 -> {
                (target as MyAllDepositScreen).findNavController().popBackStack()

            }
            5 -> {
                (target as NewContributionsScreen).findNavController().popBackStack()

            }
            6 -> {
                val fragment: Fragment = target as DepositSuccessScreen
                // Pops back to mainScreen and keeps mainScreen itself on the stack, because
                // inclusive is false.
                fragment.findNavController().popBackStack(R.id.mainScreen, false)
                // A missing arguments bundle or a missing "check" key both count as false.
                if (fragment.arguments?.getBoolean("check", false) == true) {
                    // When check is set, the activity's bottom navigation also switches to the
                    // main tab; the !! throws if that view is not in the activity layout.
                    fragment.requireActivity()
                        .findViewById<BottomNavigationView>(R.id.container_bottomnav_view)!!.selectedItemId = R.id.mainScreen
                } else {
                    fragment.findNavController().popBackStack(R.id.mainScreen, false)
                }

            }
            7 -> {
                val screen = target as DepositTopUpScreen
                try {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("uuid", screen.localStorage.user_uuid)
                    val deposit: ResponseDeposit? = screen.deposit
                    jsonObject.addProperty("book_id", deposit?.depositId.toString())
                    // amount is sent in minor units (tiyin)
                    jsonObject.addProperty(
                        "amount",
                        Math.round(screen.binding.amountInput.text.toString().replace(" ", "").toDouble() * 100)
                    )
                    val card: Card? = screen.card
                    // With a null card, Gson stores a JSON null for cardUuid rather than leaving
                    // the key out.
                    jsonObject.addProperty("cardUuid", card?.uuid)
                    jsonObject.addProperty("branch_id", screen.deposit?.branch)
                    val viewModel: DepositTopUpScreenVM = screen.viewModel
                    // Uses the same launch pattern as type 1, with DepositTopUpCoroutine.
                    viewModel.viewModelScope.launch(block = DepositTopUpCoroutine(viewModel, "", jsonObject))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            8 -> {
                val screen = target as VelvitroCalculatorScreen
                // Selects the insurance option and restyles the two buttons so insurance looks
                // active and guarantee inactive; nothing is sent.
                screen.selectedType = "sugurta"
                screen.binding.insuranceButton.setBackgroundResource(R.drawable.button_bg)
                screen.binding.guaranteeButton.setBackgroundResource(R.drawable.payment_button_back)
                screen.binding.insuranceButton
                    .setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.white_color_90))
                screen.binding.guaranteeButton
                    .setTextColor(ContextCompat.getColor(screen.requireContext(), R.color.text_color))

            }
            9 -> {
                (target as ErrorMScoringScreen).findNavController()
                    .navigate(R.id.actionErrorToMain, Bundle(), null)

            }
            10 -> {
                val screen = target as VelvitroGraphScreen
                // Switches the graph to the vertical list: the list is shown, the horizontal
                // layout is hidden, and both icons change to mark vertical as current.
                val graphVerticalRvVelvitro: RecyclerView = screen.binding.graphVerticalRvVelvitro
                graphVerticalRvVelvitro.show()
                val horizontalLayoutInRv: LinearLayout = screen.binding.horizontalLayoutInRv
                horizontalLayoutInRv.hide()
                screen.binding.horizontalIcon.setImageResource(R.drawable.ic_horizantal_first_color_rv)
                screen.binding.verticalIcon.setImageResource(R.drawable.ic_vertical_green_first_rv)

            }
            11 -> {
                (target as NewMainVelviTroScreen).findNavController().navigate(R.id.addCardScreen, null, null)

            }
            12 -> {
                val screen = target as WaitGuarantorScoringScreen
                val timer: CountDownTimer? = screen.timer
                // The countdown is cancelled and dropped before leaving, so its tick or finish
                // callbacks can't act on a screen that has been popped.
                timer?.cancel()
                screen.timer = null
                screen.findNavController().popBackStack()

            }
            13 -> {
                // Runs the same timer teardown as type 12, for the other waiting screen.
                val screen = target as WaitVelvitroScreen
                val timer: CountDownTimer? = screen.timer
                timer?.cancel()
                screen.timer = null
                screen.findNavController().popBackStack()

            }
            14 -> {
                (target as NotificationMainScreen).findNavController().popBackStack()

            }
            15 -> {
                val screen = target as OneTimePaymentInfoScreen
                try {
                    // Only two screen.type values do anything; for any other value the click is
                    // ignored.
                    if (screen.type == "accept_birmartalik") {
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("uuid", screen.localStorage.user_uuid)
                        val data: Data? = screen.data
                        // kassa_id becomes JSON null when the screen has no data.
                        jsonObject.addProperty("kassa_id", data?.kassa_id)
                        val viewModel: OneTimePaymentScreenVM = screen.viewModel
                        viewModel.viewModelScope.launch { viewModel.oneTimePaymentAccept("", jsonObject) }
                    } else if (screen.type == "send_sms") {
                        val appSignatureHelper = AppSignatureHelper(screen.requireContext())
                        val viewModel: OneTimePaymentScreenVM = screen.viewModel
                        val uuid = screen.localStorage.user_uuid
                        // Unlike the accept branch, missing data here falls back to kassa id 0.
                        val kassaId: Int = screen.data?.kassa_id ?: 0
                        // Takes the first app signature; an empty list throws, and the catch below
                        // absorbs it.
                        val signature: String = appSignatureHelper.appSignatures[0]
                        // The SMS request runs on Dispatchers.IO instead of the view model scope's
                        // default main dispatcher.
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = { viewModel.sendSms(kassaId, "", signature, uuid.orEmpty()) }
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            16 -> {
                (target as OneTimePaymentScreen).findNavController().popBackStack()

            }
            17 -> {
                (target as UsdToUzsOnlineConversionScreen).findNavController()
                    .navigate(R.id.identificationFirstScreen, null, null)

            }
            18 -> {
                val screen = target as VisaAliasTransferScreen
                val bundle = Bundle()
                // The bundle is built in every case, but navigation to the contact screen happens
                // only when data is set; otherwise the click does nothing.
                bundle.putSerializable("data", screen.data)
                if (screen.data != null) {
                    screen.findNavController().navigate(R.id.visaAliasContactScreen, bundle, null)
                }

            }
            19 -> {
                (target as BetweenYourCardScreen).findNavController().popBackStack()

            }
            20 -> {
                val screen = target as CardQrCodeScreen
                // Flips the scanner flash and records the new state in isFlashOn so the next click
                // reverses it.
                if (screen.isFlashOn == false) {
                    val codeScanner: CodeScanner = screen.codeScanner
                    codeScanner.setFlashEnabled(true)
                    screen.isFlashOn = true
                } else if (screen.isFlashOn == true) {
                    val codeScanner: CodeScanner = screen.codeScanner
                    codeScanner.setFlashEnabled(false)
                    screen.isFlashOn = false
                }
            }
            21 -> {
                // Applies the same return-to-main logic as type 6, for the payment error screen.
                val fragment: Fragment = target as PaymentErrorCheckScreen
                fragment.findNavController().popBackStack(R.id.mainScreen, false)
                if (fragment.arguments?.getBoolean("check", false) == true) {
                    fragment.requireActivity()
                        .findViewById<BottomNavigationView>(R.id.container_bottomnav_view)!!.selectedItemId = R.id.mainScreen
                } else {
                    fragment.findNavController().popBackStack(R.id.mainScreen, false)
                }
            }
            22 -> {
                (target as QrAndBarCodeScreen).findNavController().popBackStack()
            }
            23 -> {
                (target as EditBaseUrlScreen).findNavController().popBackStack()
            }
            24 -> {
                (target as PersonalDataScreen).findNavController().popBackStack()
            }
            25 -> {
                (target as UserSessionsScreen).findNavController().popBackStack()
            }
            26 -> {
                (target as AllServiceListScreen).findNavController().popBackStack()
            }
            27 -> {
                // dismissAllowingStateLoss can run even after the host's state is saved; any
                // exception it throws is printed and ignored.
                val fragment: BottomSheetDialogFragment = target as BottomSheetContent
                try {
                    fragment.dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Fallback for every other type value, where target must be a RequestHandler.
                val handler = target as RequestHandler
                // Flips the flag, passes the new value to the handler, and then syncs it.
                handler.state = !handler.state
                handler.onStateChanged(handler.state)
                // runBlocking holds the clicking thread, normally the main thread, until
                // StateSyncCoroutine finishes.
                runBlocking(block = StateSyncCoroutine(handler))

            }
        }
    }
}
