/*
 * Handles clicks for many fragments, with the integer screenId choosing a branch of one when
 * expression. Each branch casts screen to a fixed fragment type and then either moves through the
 * Navigation component back stack, builds a JsonObject body from the fragment's fields and hands
 * it to that fragment's viewModel, or changes scanner or amount state. The listener keeps no state
 * of its own; every value it uses is read from the fragment at click time. A listener must be
 * built with the screenId that matches the fragment passed as screen.
 */
package app.deposit.accept2

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import app.ui.base.ViewBindingFragment
import app.error2.Result2
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.infoById.DepositInfoByIdDataModel
import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreen
import uz.agrobank.mobile.ui.screen.newDeposit.condition.DepositConditionScreen
import uz.agrobank.mobile.ui.screen.newDeposit.getMoney.GetDepositMoneyScreen
import uz.agrobank.mobile.ui.screen.newDeposit.history.DepositHistoryScreen
import uz.agrobank.mobile.ui.screen.newDeposit.newContributions.NewContributionsScreen
import uz.agrobank.mobile.ui.screen.newDeposit.success.DepositSuccessScreenSecond
import uz.agrobank.mobile.ui.screen.newVelviTro.chargingMoneyToCard.ChargingMoneyToCardScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms.CheckGuarantorScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.errorMScoring.ErrorMScoringScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.info.SuccessCheckVelvitroScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.VelviTroStep2VM
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2
import uz.agrobank.mobile.ui.screen.newVelviTro.successCharchingMoneyScreen.SuccessCharchingMoneyScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.waitingScoring.WaitingScoringScreen
import uz.agrobank.mobile.ui.screen.oneTimePayment.info.OneTimePaymentInfoScreen
import uz.agrobank.mobile.ui.screen.onlineConversion.OnlineConversionMainScreen
import uz.agrobank.mobile.ui.screen.onlineConversion.info.OnlineConversionCheckInfoScreen
import uz.agrobank.mobile.ui.screen.p2p.alias.VisaAliasTransferScreen
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen
import uz.agrobank.mobile.ui.screen.p2p.byQrCode.CardQrCodeScreen
import uz.agrobank.mobile.ui.screen.p2p.otp.OtpVerificationScreen
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen
import uz.agrobank.mobile.ui.screen.payment.payment_success_check.PaymentSuccessCheck
import uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerScreen
import uz.agrobank.mobile.ui.screen.mideTro.first.QrAndBarCodeScreen
import uz.agrobank.mobile.ui.screen.mideTro.merchant.ByMerchantIdScreen
import uz.agrobank.mobile.ui.screen.mideTro.qrInfo.QrInfoScreen
import uz.agrobank.mobile.ui.screen.profile.documents.DocumentScreen
import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolScreen

// Click handler shared by many screens; screenId selects the action for the given screen.
class ScreenClickListener(
    val screen: ViewBindingFragment<*>,
    val screenId: Int
) : View.OnClickListener {

    /**
     * The view argument is never read; only screenId and the fragment decide what happens.
     */
    override fun onClick(view: View?) {

        // Ids 0 to 28 each have their own branch; any other value, negative ones included, falls
        // through to the EditParolScreen branch.
        when (screenId) {

            0 -> {

                // Every branch casts in this way, outside any try, so a screen whose type does not
                // match its screenId throws ClassCastException out of onClick.
                val fragment = screen as DepositAcceptScreen

                fragment.findNavController().popBackStack()

            }

            1 -> {
                val fragment = screen as DepositConditionScreen

                fragment.findNavController().navigate(R.id.addCardScreen)

            }

            2 -> {

                val fragment = screen as GetDepositMoneyScreen
                try {
                    val body = JsonObject()
                    body.addProperty("uuid", fragment.localStorage.region)
                    // If deposit is null, the safe call yields null and toString turns it into the
                    // text "null", which is then sent as book_id.
                    body.addProperty("book_id", fragment.deposit?.depositId.toString())
                    // The amount is sent in hundredths: "1 234.5" loses its spaces, becomes
                    // 1234.5, is multiplied to 123450.0 and stored as 123450. toLong drops any
                    // fraction, while branch 19 uses Math.round instead.
                    body.addProperty(
                        "amount", (fragment.binding.amountInput.text.toString()
                            .replace(" ", "").toDouble() * 100
                                ).toLong()
                    )
                    body.addProperty("cardUuid", fragment.card?.uuid)
                    body.addProperty("branch_id", fragment.deposit?.branch)
                    // The fragment's viewModel owns the request; this branch only assembles the
                    // body.
                    fragment.viewModel.getMoneyToCardBack("",body)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            3 -> {

                val fragment = screen as DepositHistoryScreen

                fragment.findNavController().popBackStack()
            }

            4 -> {

                val fragment = (screen as NewContributionsScreen)
                try {

                    val bundle = Bundle()

                    // Each key reads the same chain from velvitroLiveData.value; when that value
                    // or any link in the chain is null, the key is stored with a null value
                    // instead of failing.
                    bundle.putString(
                        "code",
                        ((fragment.viewModel
                                .velvitroLiveData.value as Result2<DepositInfoByIdDataModel>?)?.data as DepositInfoByIdDataModel?)?.data?.depositData?.data?.code
                    )
                    bundle.putString(
                        "title",
                        ((fragment.viewModel
                                .velvitroLiveData.value as Result2<DepositInfoByIdDataModel>?)?.data as DepositInfoByIdDataModel?)?.data?.depositData?.data?.title
                    )
                    bundle.putString(
                        "moneyType",
                        ((fragment.viewModel
                                .velvitroLiveData.value as Result2<DepositInfoByIdDataModel>?)?.data as DepositInfoByIdDataModel?)?.data?.depositData?.data?.kodB
                    )
                    // The info object is stored with putSerializable, so its type has to be
                    // Serializable for the bundle to accept it.
                    bundle.putSerializable(
                        "infoModel",
                        ((fragment.viewModel
                                .velvitroLiveData.value as Result2<DepositInfoByIdDataModel>?)?.data as DepositInfoByIdDataModel?)?.data?.depositData?.data?.info
                    )
                    bundle.putString(
                        "oferta",
                        ((fragment.viewModel
                                .velvitroLiveData.value as Result2<DepositInfoByIdDataModel>?)?.data as DepositInfoByIdDataModel?)?.data?.depositData?.data?.oferta
                    )

                    // The bundle built above becomes the arguments of the deposit_condition
                    // destination.
                    fragment.findNavController().navigate(R.id.deposit_condition, bundle)


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            5 -> {

                val fragment = (screen as DepositSuccessScreenSecond)


                // The inclusive flag also removes mainScreen itself from the back stack, not only
                // the screens above it.
                fragment.findNavController().popBackStack(R.id.mainScreen, true)

            }

            6 -> {

                val fragment = (screen as ChargingMoneyToCardScreen)
                val fromAnotherCard = JsonObject()

                // A null card ends up as the text "null" here, because toString is called after
                // the safe call.
                fromAnotherCard.addProperty("cardUuid", fragment.card?.uuid.toString())
                fromAnotherCard.addProperty("uuid", fragment.localStorage.region)
                // A null userInputSum value fails this cast, and this branch has no try/catch, so
                // the exception leaves onClick.
                fromAnotherCard.addProperty(
                    "amount",
                    fragment.viewModel.userInputSum.value as Number
                )

                // The contract id is passed as text; a null velvitro gives "null".
                fragment.viewModel.chargeContract("",fragment.velvitro?.bprId.toString(), fromAnotherCard)

            }

            7 -> {

                val fragment = (screen as CheckGuarantorScreen)
                fragment.findNavController().popBackStack()

            }

            8 -> {

                val fragment = (screen as ErrorMScoringScreen)

                fragment.findNavController().navigate(R.id.actionChatScreen, Bundle())

            }


            9 -> {
                val fragment = (screen as SuccessCheckVelvitroScreen)
                // The !! makes a missing container_bottomnav_view in the activity throw at once.
                val navView: BottomNavigationView =
                    fragment.requireActivity()
                        .findViewById<BottomNavigationView>(R.id.container_bottomnav_view)!!
                // Selecting the item changes the bottom navigation tab, as a tap on it would.
                navView.selectedItemId = R.id.mainScreen
            }

            10 -> {
                val fragment = (screen as NewMainVelviTroScreen)

                fragment.findNavController()
                    .navigate(R.id.identificationFirstScreen)

            }

            11 -> {
                val fragment = (screen as VelviTroFirstStepScreen)

                fragment.findNavController().popBackStack()

            }

            12 -> {

                val fragment = (screen as OnlineVelviTroStep2)
                // The current amount is read from VelviTroStep2VM's class-level
                // currentMoneyAmount, while the new value is written through this fragment's
                // viewModel instance.
                val currentMoney = (VelviTroStep2VM.currentMoneyAmount.value as Number).toLong()

                // Raise the amount by one step, capped at the maximum and rounded down to a whole step
                if (currentMoney < fragment.viewModel.maxAmount) {

                    var res = currentMoney + fragment.viewModel.step

                    if (res > fragment.viewModel.maxAmount) {
                        res = fragment.viewModel.maxAmount
                    }
                    // Example with step 200 and maxAmount 1050: from 900 the sum is 1100, capped
                    // to 1050, and 1050 % 200 = 50, so it becomes 1050 / 200 * 200 = 1000. With
                    // maxAmount 1000 the capped 1000 is already a multiple and stays as it is.
                    if (res % fragment.viewModel.step != 0L) {
                        res = res / fragment.viewModel.step * fragment.viewModel.step
                    }

                    // Nothing is written when the current amount has already reached maxAmount.
                    fragment.viewModel.setCurrentAmount(res)

                }

            }

            13 -> {
                val fragment = (screen as SuccessCharchingMoneyScreen)

                fragment.findNavController()
                    .navigate(R.id.actionSuccessVelviTroToMain)

            }


            14 -> {

                val fragment = (screen as WaitingScoringScreen)

                // The timer is cancelled and the field cleared before leaving, so the fragment
                // holds no running timer after the pop.
                if (fragment.timer != null) {
                    fragment.timer?.cancel()
                    fragment.timer = null
                }

                fragment.findNavController().popBackStack()

            }

            15 -> {

                val fragment = (screen as OneTimePaymentInfoScreen)

                val isPlatezh =
                    fragment.screenType == "oneTimePayment"

                if (isPlatezh) {
                    // The false flag pops the screens above lumpSumScreen but leaves lumpSumScreen
                    // itself on the stack.
                    fragment.findNavController().popBackStack(R.id.lumpSumScreen, false)
                } else {
                    fragment.findNavController().popBackStack()
                }

            }

            16 -> {
                val fragment = (screen as OnlineConversionMainScreen)

                fragment.findNavController().popBackStack()

            }

            17 -> {
                val fragment = (screen as OnlineConversionCheckInfoScreen)

                fragment.findNavController().popBackStack()

            }

            18 -> {
                val fragment = (screen as VisaAliasTransferScreen)

                fragment.findNavController().popBackStack()

            }


            19 -> {
                val fragment = (screen as BetweenYourCardScreen)
                try {

                    val card = fragment.fromCard
                    // With fromCard null this stays false, so the else branch runs and sends null
                    // as cardFrom.
                    var isNotEnable = false

                    if (card != null) {
                        isNotEnable = card.status == "1"
                    }

                    // Whether the bundle-and-navigate path or the direct request path runs depends
                    // only on fromCard.status equalling "1".
                    if (isNotEnable) {

                        val bundle = Bundle()
                        bundle.run {
                            putString("cardFrom", fragment.fromCard?.uuid)
                            putString("cardTo", fragment.toCard?.uuid)
                            // Math.round turns "12 345.67" into 12345.67 * 100 and then into
                            // 1234567, the same conversion the request body uses below.
                            putLong(
                                "amount", Math.round(
                                        fragment.binding.amountInput.text.toString()
                                            .replace(" ", "")
                                            .toDouble() * 100)
                            )
                            putString("message", fragment.binding.messageInput.text?.toString())
                            // The navigation destination receives every key set in this run block
                            // as its arguments.
                            putString("", "between")
                        }

                        fragment.findNavController()
                            .navigate(R.id.solmeBexCodeScreen, bundle)

                    } else {
                        // sonoviyKod is set on the fragment before the request goes out, so
                        // anything that checks it afterwards sees true.
                        fragment.sonoviyKod = true
                        val map = JsonObject().apply {
                            addProperty("cardFrom", fragment.fromCard?.uuid)
                            addProperty("cardTo", fragment.toCard?.uuid)
                            addProperty(
                                "amount", Math.round(
                                        fragment.binding.amountInput.text.toString()
                                            .replace(" ", "")
                                            .toDouble() * 100)
                            )
                            addProperty("uuid", fragment.localStorage.region)
                        }

                        // An amount that fails to parse throws inside the apply block, so this
                        // call is skipped and the catch below logs the error.
                        fragment.viewModel.sendInputBettweenCardMoney(map)

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            20 -> {
                val fragment = (screen as CardQrCodeScreen)
                // This only starts the scanner preview again; the scan result is handled
                // elsewhere.
                fragment.codeScanner.startPreview()
            }

            21 -> {
                val fragment = (screen as OtpVerificationScreen)
                fragment.findNavController().popBackStack()

            }

            22 -> {
                val fragment = (screen as PayScreen)
                fragment.findNavController().popBackStack()
            }

            23 -> {
                val fragment = (screen as PaymentSuccessCheck)

                fragment.findNavController()
                    .navigate(R.id.actionSuccessMyIdToMain, Bundle())

            }

            24 -> {

                val fragment = (screen as BarcodeScannerScreen)

                // The flag and codeScanner.isFlashEnabled are always set together, so isFlashOn
                // follows the flash state as long as only this toggle changes it.
                when (fragment.isFlashOn) {

                    false -> {
                        fragment.codeScanner.isFlashEnabled = true
                        fragment.isFlashOn = true
                    }

                    true -> {
                        fragment.codeScanner.isFlashEnabled = false
                        fragment.isFlashOn = false
                    }
                }


            }

            25 -> {

                val fragment = (screen as QrAndBarCodeScreen)

                fragment.findNavController().popBackStack()

            }

            26 -> {

                val fragment = (screen as ByMerchantIdScreen)

                fragment.findNavController().popBackStack()

            }

            27 -> {
                val fragment = (screen as QrInfoScreen)

                fragment.findNavController().popBackStack()

            }

            28 -> {
                val fragment = (screen as DocumentScreen)

                fragment.findNavController().popBackStack()

            }


            else-> {
                // This branch runs for any unmatched screenId, so a wrong id paired with another
                // fragment type fails this cast.
                val fragment = (screen as EditParolScreen)

                fragment.findNavController().popBackStack()
            }

        }

    }

}
