/*
 * Implements one androidx Observer that serves many screens. The kind fixed at construction picks
 * a branch in onChanged, which casts target and the incoming value to the types that branch
 * expects, then updates that screen's views, fields, adapters or navigation. Most result-carrying
 * branches share one shape: they map the status through ResultStatus.ordinal; on 0 they hide
 * loading and read the payload, on 1 they hide loading and show the screen's twoTypeErrorDialog,
 * and on 2 they call UiUtils.showNetworkError. Other branches mirror a Boolean into button or view
 * state, fill list holders, or start coroutine collection. Each instance must therefore be built
 * with a target whose class matches its kind.
 */
package ui.observers

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import app.error2.Result2
import app.callbacks.ResultStatus
import app.ui.listeners.BaseListAdapter
import app.ui.listeners.CourseRateAdapter
import dialogs.ProgressDialogFragment
import listeners.DialogCloseListener
import androidx.paging.PagingData
import app.notification.NotificationEventsCollector
import uz.agrobank.mobile.newDataModel.notification.News
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.BottomSheetPaymentQrBinding
import uz.agrobank.mobile.databinding.InnerLchDataScreenBinding
import uz.agrobank.mobile.databinding.LchDataScreenBinding
import uz.agrobank.mobile.databinding.MyAutoFirstScreenBinding
import uz.agrobank.mobile.databinding.PassportFirstScreenBinding
import uz.agrobank.mobile.databinding.ProfilScreenLayoutBinding
import uz.agrobank.mobile.databinding.ShowcaseMenuScreenBinding
import uz.agrobank.mobile.databinding.SmsCodeSetPinScreenBinding
import uz.agrobank.mobile.databinding.UserSessionsScreenBinding
import uz.agrobank.mobile.newDataModel.credit.creditGetScoring.CreditGetScoring
import uz.agrobank.mobile.newDataModel.myAuto.infoByNumber.Result
import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact.UserContactListDataModel
import uz.agrobank.mobile.newDataModel.user.sessions.NewUserAllSessionsDataClass
import uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.InnerLchDataScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreen
import uz.agrobank.mobile.ui.screen.notification.list.NotificationListScreen
import uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreen
import uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreen
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreen
import uz.agrobank.mobile.ui.screen.profile.aboutApp.AboutAppScreen
import uz.agrobank.mobile.ui.screen.profile.main.ProfilScreen
import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreen
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByCarNumber.InfoByCarNumberScreen
import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreen
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportCameraScreen
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportFirstScreen
import uz.agrobank.mobile.ui.screen.profile.profilSettings.ProfilSettingsScreen
import uz.agrobank.mobile.ui.screen.profile.sessionsInfo.SessionsInfoScreen
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsScreen
import uz.agrobank.mobile.ui.screen.showcase.ShowcaseScreen

// Shared observer; [kind] selects which screen handler runs for [target].
// Result status codes: 0 = success, 1 = error, 2 = loading.
class ScreenStateObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    /**
     * The casts of target and value sit outside every try block. A target or value of the wrong
     * type for the chosen kind throws ClassCastException out of onChanged instead of being logged.
     */
    override fun onChanged(value: Any?) {
        // Only the values 0 through 20 have their own branch. Any other kind, including a negative
        // one, falls through to the showcase insurance handler at the end.
        when (kind) {
            0 -> {
                val screen = target as WaitingScoringScreen
                // A null value is ignored here. Kinds 6, 10, 11, 17, 18 and 19 cast to a non-null
                // Result2 instead, so a null reaching them throws.
                val result = value as Result2<*>?
                if (result == null) return
                // Status 2 only shows the network error. It does not call hideLoading, unlike
                // statuses 0 and 1.
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        try {
                            // The payload is cast to CreditGetScoring, and its action.step selects
                            // one of three outcomes. Any other step, or a null one, hides loading
                            // and does nothing else.
                            val scoring = result.data as CreditGetScoring?
                            val action = scoring?.action?.step
                            // Any earlier timer stored on the screen is cancelled before the new
                            // one replaces it, so repeated wait_scoring results leave one live
                            // timer, not several.
                            if (action == "wait_scoring") {
                                screen.countDownTimer?.cancel()
                                val timer = ScoringCountDownTimer(screen)
                                screen.countDownTimer = timer
                                timer.start()
                            } else if (action == "loan_form") {
                                // Both loanData and stepData are required. If either is null, the
                                // return leaves onChanged without navigating, although loading is
                                // already hidden.
                                val loanData = (result.data as CreditGetScoring).data?.loanData ?: return
                                val stepData = (result.data as CreditGetScoring).data?.stepData ?: return
                                screen.findNavController().navigate(
                                    ActionWaitingScoringScreenToOnlineVelviTroStep2(loanData, stepData)
                                )
                            } else {
                                // The three steps error_loan, error_scoring and error all lead to
                                // the same destination. Here loanData may be null and is passed
                                // through as it is.
                                val isError = action == "error_loan" || action == "error_scoring"
                                if (isError || action == "error") {
                                    val loanData = (result.data as CreditGetScoring).data?.loanData
                                    screen.findNavController().navigate(
                                        ActionWaitingScoringScreenToEvreLia(loanData)
                                    )
                                }
                            }
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            // Any exception while building or showing the dialog is only printed,
                            // so the observer stays attached.
                            screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    // requireContext throws if the fragment is detached. This call is not wrapped
                    // in a try, unlike the error dialog above.
                    2 -> UiUtils.showNetworkError(screen.requireContext(), false)
                }
            }
            1 -> {
                val screen = target as InnerLchDataScreen
                // The Boolean maps straight onto the next button's enabled flag. Kind 2 repeats
                // this for the outer screen's button, and kind 16 assigns it directly.
                val isValid = value as Boolean
                val nextBtn = (screen.binding as InnerLchDataScreenBinding).nextBtn
                if (isValid) nextBtn.isEnabled = true
                else nextBtn.isEnabled = false
            }
            2 -> {
                val screen = target as LchDataScreen
                val isValid = value as Boolean
                val nextBtn = (screen.binding as LchDataScreenBinding).personalDataScreenNextBtn
                if (isValid) nextBtn.isEnabled = true
                else nextBtn.isEnabled = false
            }
            3 -> {
                val screen = target as PassportDataScreen
                val result = value as Result2<*>?
                if (result == null) return
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        // A null payload still hides loading but causes no navigation.
                        val body = result.data ?: return
                        try {
                            // The safe-call chains end in toString(), so a missing data.message or
                            // action.step becomes the literal text "null" instead of null.
                            val message = (body as JsonObject).get("data")?.asJsonObject?.get("message")?.asString.toString()
                            // Only the exact step success_open_card opens the success screen.
                            // Every other step, including a missing one that reads as "null", goes
                            // to the error check screen with the same message bundle.
                            val openStep = body.get("action")?.asJsonObject?.get("step")?.asString.toString()
                            val args = Bundle().apply { putString("message", message) }
                            if (openStep == "success_open_card") {
                                screen.findNavController().navigate(R.id.virtualCardSuccessScreen, args)
                            } else {
                                screen.findNavController().navigate(R.id.payment_Error_check, args)
                            }
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    2 -> UiUtils.showNetworkError(screen.requireContext(), false)
                }
            }
            4 -> {
                val screen = target as NotificationListScreen
                // The paging data is collected in the view lifecycle's scope. The collection is
                // therefore cancelled when the fragment's view is destroyed, not when the fragment
                // itself is.
                val flow = value as PagingData<News>?
                if (flow == null) return
                screen.viewLifecycleOwner.lifecycleScope.launch {
                    // NotificationEventsCollector is built for this screen and flow and then
                    // invoked as a function inside the coroutine.
                    NotificationEventsCollector(screen, flow)()
                }
            }
            5 -> {
                val screen = target as NewsNotificationScreen
                val type = value as Int?
                if (type == null) return
                // Only type 2 starts collection; every other non-null type is ignored.
                if (type == 2) {
                    val vm = screen.viewModel()
                    // This collection runs in the view model's scope on Dispatchers.IO. It lives
                    // as long as the view model, and a new collector is launched on every emission
                    // of type 2.
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        NewsNotificationsCollector(vm).collectWithLifecycle()
                    }
                }
            }
            6 -> {
                val screen = target as VisaAliasTransferScreen
                // Here value must be non-null. A null value fails the cast before any status
                // handling.
                val result = value as Result2<*>
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        val contacts = result.data ?: return
                        try {
                            // amountValid is forced to true just before it is read back as the
                            // third argument. On this path that argument is therefore true unless
                            // the property is null after assignment.
                            screen.amountValid = true
                            // A null scale counts as 0 and a null card balance as 0. The balance
                            // is divided by 100 with integer division, so 150099 becomes 1500 and
                            // any remainder is dropped.
                            screen.viewModel.validateAmount(
                                screen.scale ?: 0,
                                (screen.card?.balance ?: 0L) / 100,
                                screen.amountValid ?: false
                            )
                            // Contacts are stored after validation has run. If the cast fails,
                            // validation has already happened and the contacts field keeps its old
                            // value.
                            screen.contacts = (contacts as UserContactListDataModel).data
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    2 -> UiUtils.showNetworkError(screen.requireContext(), false)
                }
            }
            7 -> {
                // Only true dismisses the dialog. False, or a fragment with no dialog, leaves
                // everything as it is.
                val dialog = target as ProgressDialogFragment
                val dismiss = value as Boolean
                if (dismiss) dialog.dialog?.dismiss()
            }
            8 -> {
                val screen = target as OtpVerificationScreen
                val error = value as Boolean
                val binding = screen.binding as SmsCodeSetPinScreenBinding
                // Exactly one of the two views is visible after each update. An error shows the
                // replay control and hides the account number; no error does the reverse.
                if (error) {
                    UiUtils.hide(binding.accountNumber)
                    UiUtils.show(binding.replayOtp)
                } else {
                    UiUtils.show(binding.accountNumber)
                    UiUtils.hide(binding.replayOtp)
                }
            }
            9 -> {
                val view = target as TextInputEditText
                // An empty string leaves the field's current text untouched. Any other value
                // replaces it.
                val text = value as String?
                if (text != "") view.setText(text)
            }
            10 -> {
                val screen = target as AboutAppScreen
                val result = value as Result2<*>
                val status = result.status
                val data = result.data
                when (ResultStatus.ordinal(status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        try {
                            // Each of the three fields is parsed separately from data. A missing
                            // key, or a null payload, stores the text "null" in that field.
                            screen.privacyPolicy = (data as JsonObject?)?.get("data")?.asJsonObject?.get("privatePolicy")?.asString.toString()
                            screen.license = (data as JsonObject?)?.get("data")?.asJsonObject?.get("license")?.asString.toString()
                            screen.bank = (data as JsonObject?)?.get("data")?.asJsonObject?.get("bank")?.asString.toString()
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    2 -> UiUtils.showNetworkError(screen.requireContext(), false)
                }
            }
            11 -> {
                val screen = target as ProfilScreen
                val result = value as Result2<*>
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        // This branch has no try. A body without a data.isIdentified boolean
                        // throws out of onChanged instead of being printed.
                        val body = result.data
                        if (body != null) {
                            val isIdentified = (body as JsonObject).get("data").asJsonObject.get("isIdentified").asBoolean
                            // identified is only ever set to true here. A later false result hides
                            // the view but does not reset the flag.
                            if (isIdentified) {
                                UiUtils.show((screen.binding as ProfilScreenLayoutBinding).identfication)
                                screen.identified = true
                            } else {
                                UiUtils.hide((screen.binding as ProfilScreenLayoutBinding).identfication)
                            }
                        }
                    }
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    2 -> UiUtils.showNetworkError(screen.requireContext(), false)
                }
            }
            12 -> {
                val screen = target as MyAutoFirstScreen
                val items = value as List<*>
                // An empty list leaves the adapter and recycler as they were. A non-empty one
                // replaces the adapter's items and reattaches the adapter to the recycler.
                if (items.isNotEmpty()) {
                    (screen.adapter.value as CourseRateAdapter).setItems(items as List<Any?>)
                    (screen.binding as MyAutoFirstScreenBinding).recycler.adapter = screen.adapter.value as CourseRateAdapter
                }
            }
            13 -> {
                val screen = target as InfoByCarNumberScreen
                val items = value as List<Result>
                if (items.isNotEmpty()) {
                    screen.allResults.clear()
                    screen.shownResults.clear()
                    // The first six results are shown and every result is kept. For example, 10
                    // items give 6 shown and 10 in allResults, while 4 items give 4 in each.
                    if (items.size >= 6) {
                        repeat(6) { screen.shownResults.add(items[it]) }
                    } else {
                        items.map { screen.shownResults.add(it) }
                    }
                    items.map { screen.allResults.add(it) }
                }
                // This runs even for an empty list. Since the holders were not cleared, the
                // previously shown results are pushed to the view model again.
                screen.viewModel().setItems(screen.shownResults)
            }
            14 -> {
                val screen = target as InfoByTypeScreen
                val items = value as List<Result>
                if (items.isNotEmpty()) {
                    screen.allResults.clear()
                    screen.shownResults.clear()
                    // Same rule as kind 13: shownResults is capped at six entries, while
                    // allResults holds the whole list.
                    if (items.size >= 6) {
                        repeat(6) { screen.shownResults.add(items[it]) }
                    } else {
                        items.map { screen.shownResults.add(it) }
                    }
                    items.map { screen.allResults.add(it) }
                }
                // As in kind 13, an empty list re-sends the earlier shownResults unchanged.
                screen.viewModel().setItems(screen.shownResults)
            }
            15 -> {
                val screen = target as PassportCameraScreen
                val provider = value as ProcessCameraProvider?
                if (provider != null) {
                    // The provider is stored before bindCamera is called so that binding can read
                    // it from the screen. A null provider skips both steps.
                    screen.cameraProvider = provider
                    screen.bindCamera()
                }
            }
            16 -> {
                val screen = target as PassportFirstScreen
                val isValid = value as Boolean
                (screen.binding as PassportFirstScreenBinding).nextButton.isEnabled = isValid
            }
            17 -> {
                val screen = target as ProfilSettingsScreen
                val result = value as Result2<*>
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        try {
                            // A missing url key, or a null payload, stores the text "null".
                            screen.url = (result.data as JsonObject?)?.get("url")?.asString.toString()
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    2 -> UiUtils.showNetworkError(screen.requireContext(), false)
                }
            }
            18 -> {
                val screen = target as SessionsInfoScreen
                val result = value as Result2<*>
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        try {
                            // A null payload shows nothing. A missing message falls back to
                            // "Successful" in the success dialog.
                            result.data?.let { body ->
                                val message = (body as JsonObject).get("data")?.asJsonObject?.get("message")?.asString
                                UiUtils.showSuccessDialog(
                                    screen.requireContext(),
                                    screen.requireContext().getString(R.string.success_message_edit),
                                    message ?: "Successful",
                                    screen.getString(R.string.tv_ok),
                                    screen.findNavController(),
                                    DialogCloseListener(screen, 2)
                                )
                            }
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    2 -> UiUtils.showNetworkError(screen.requireContext(), false)
                }
            }
            19 -> {
                val screen = target as UserSessionsScreen
                val result = value as Result2<*>
                when (ResultStatus.ordinal(result.status)) {
                    0 -> {
                        UiUtils.hideLoading()
                        // The session list is cleared before the null check. A null body therefore
                        // empties the screen's list without updating the adapter.
                        screen.sessions?.clear()
                        val body = result.data ?: return
                        try {
                            val sessionsData = (body as NewUserAllSessionsDataClass).data
                            // The double-bang accesses below are covered by this check on the same
                            // sessions property.
                            if (sessionsData?.sessions != null) {
                                body.data!!.sessions!!.map {
                                    // Sessions whose check is false go into the list. Any other
                                    // session, whose check is true or null, only sets the title to
                                    // its address, so with several such sessions the last one
                                    // wins.
                                    if (it.check == false) {
                                        screen.sessions?.add(it)
                                    } else {
                                        (screen.binding as UserSessionsScreenBinding).sessionTitle.text = it.address
                                    }
                                }
                                (screen.sessionsAdapter.value as CourseRateAdapter).setItems(screen.sessions ?: emptyList<Any?>())
                            }
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                        } catch (e: Exception) { e.printStackTrace() }
                    }
                    2 -> UiUtils.showNetworkError(screen.requireContext(), false)
                }
            }
            20 -> {
                val binding = target as BottomSheetPaymentQrBinding
                val enabled = value as Boolean
                // The enabled flag and the background drawable change together, so the button's
                // look follows its state.
                if (enabled) {
                    binding.qrPaymentInfoButton.isEnabled = true
                    binding.qrPaymentInfoButton.setBackgroundResource(R.drawable.back_button)
                } else {
                    binding.qrPaymentInfoButton.isEnabled = false
                    binding.qrPaymentInfoButton.setBackgroundResource(R.drawable.next_button_enable_dark)
                }
                binding.qrPaymentInfoButton.setTextColor(Color.parseColor(if (enabled) "" else ""))
            }
            else -> updateShowcaseInsurance(value)
        }
    }

    /**
     * Handles any kind outside 0 to 20 by treating target as a ShowcaseScreen and driving the
     * insurance block: a shimmer while loading, then the adapter and the card's visibility.
     */
    private fun updateShowcaseInsurance(value: Any?) {
        val screen = target as ShowcaseScreen
        val result = value as Result2<*>?
        if (result == null) return
        when (ResultStatus.ordinal(result.status)) {
            // The shimmer is hidden and stopped as soon as a success arrives, whatever the list
            // holds.
            0 -> {
                val shimmer = (screen.binding as ShowcaseMenuScreenBinding).showCaseScreenInsuranceShimmer
                shimmer.visibility = View.GONE
                shimmer.stopShimmer()
                try {
                    // A non-empty list updates the adapter and shows the card. An empty or null
                    // list hides the card instead.
                    val list = result.data as List<*>?
                    if ((list?.size ?: 0) > 0) {
                        (screen.pages.value as BaseListAdapter<*>).updateItems(list ?: emptyList<Any?>())
                        UiUtils.show((screen.binding as ShowcaseMenuScreenBinding).cardView6)
                    } else {
                        UiUtils.hide((screen.binding as ShowcaseMenuScreenBinding).cardView6)
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
            // The error path shows the dialog and then hides the card. It does not touch the
            // shimmer, so one started by status 2 is not stopped here.
            1 -> {
                try {
                    screen.twoTypeErrorDialog(result.dataError, screen.requireContext(), screen.childFragmentManager)
                    UiUtils.hide((screen.binding as ShowcaseMenuScreenBinding).cardView6)
                } catch (e: Exception) { e.printStackTrace() }
            }
            2 -> {
                // The current insurance list is read from the view model's state flow. A non-empty
                // list skips the shimmer, so a refresh keeps the existing items visible.
                val insuranceList = screen.viewModel().insurance.asStateFlow().value as List<*>
                if (insuranceList.isNotEmpty()) return
                val shimmer = (screen.binding as ShowcaseMenuScreenBinding).showCaseScreenInsuranceShimmer
                // The shimmer is made visible before it starts. Status 0 reverses both steps.
                shimmer.visibility = View.VISIBLE
                shimmer.startShimmer()
            }
        }
    }
}
