/*
 * Lets one focus listener class serve many screens: the constructor flag decides which type the
 * untyped screen is cast to and which views of its binding change when focus moves. Flags 0, 5, 6
 * and the fallback pass two views to FieldErrorStyler.applyFocusStyle. The other flags swap a
 * background drawable between an unfocused and a focused resource, and some also set a box stroke
 * width to zero. Each branch casts with as, so a flag that does not match the object's real type
 * throws ClassCastException on the first focus change.
 */
package app.identification2

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import app.payment.bottomsheet.ServiceListBottomSheet as MainViewModel2
import app.payment.bottomsheet.PaymentListBottomSheet
import utils.AmountUtils as UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.BottomSheetPaymentQrBinding
import uz.agrobank.mobile.ui.screen.identification.identificationWithApiScreen.IdentificationWithApiScreen
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen as NewMainScreen
import uz.agrobank.mobile.ui.screen.newDeposit.condition.DepositConditionScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.lch_data.LchDataScreen
import uz.agrobank.mobile.ui.screen.p2p.abroad.upt.AbroadUptSecondScreen
import uz.agrobank.mobile.ui.screen.p2p.betweenYourCard.BetweenYourCardScreen
import uz.agrobank.mobile.ui.screen.p2p.byCardNumber.main.P2pMainScreen
import uz.agrobank.mobile.ui.screen.p2p.byPhoneNumber.main.P2PPhoneNumberScreen
import uz.agrobank.mobile.ui.screen.mideTro.merchantIdInfoAnPay.MerchantIdInfoAndCreatePaymentScreen
import uz.agrobank.mobile.ui.screen.profile.myAvto.add.AddAutoScreen

/**
 * screen is typed Any so that all the cases can share this class; only the flag tells which type
 * it really is.
 */
class ScreenFocusListener(
    private val screen: Any,
    private val flag: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Example: flag 4 casts screen to DepositConditionScreen, so passing any other object with
        // flag 4 fails the cast at runtime.
        when (flag) {
            0 -> {
                val main = screen as IdentificationWithApiScreen
                UiUtils.FieldErrorStyler.applyFocusStyle(
                    hasFocus,
                    main.binding.k, main.binding.l
                )
                return
            }
            1 -> {
                (screen as NewMainScreen.PaymentForMOVh).binding.c.setBackgroundResource(
                    if (!hasFocus) R.drawable.back_enter_number else R.drawable.back_enter_number_focused
                )
                // screen is smart-cast by the as on the previous statement, so this binding
                // resolves on PaymentForMOVh.
                screen.binding.o.setBoxStrokeWidth(0)
                return
            }
            2 -> {
                (screen as MainViewModel2).binding.c.setEndIconTintList(ColorStateList.valueOf(Color.WHITE))
                screen.binding.f.setBackgroundResource(if (!hasFocus) R.drawable.back_enter_number else R.drawable.back_enter_number_focused)
                return
            }
            3 -> {
                (screen as PaymentListBottomSheet).binding.f.setBackgroundResource(if (!hasFocus) R.drawable.back_enter_number else R.drawable.back_enter_number_focused)
                return
            }
            4 -> {
                val this_ = screen as DepositConditionScreen
                this_.binding.p.setBackgroundResource(
                    if (!hasFocus) R.drawable.back_enter_number else R.drawable.back_enter_number_focused
                )
                // The stroke width is reset to 0 on both focus gain and focus loss.
                this_.binding.e.setBoxStrokeWidth(0)
                return
            }
            5 -> {
                val main = screen as LchDataScreen
                UiUtils.FieldErrorStyler.applyFocusStyle(
                    hasFocus,
                    main.binding.b, main.binding.g
                )
                return
            }
            6 -> {
                val main = screen as AbroadUptSecondScreen
                UiUtils.FieldErrorStyler.applyFocusStyle(
                    hasFocus,
                    main.binding.q, main.binding.d
                )
                return
            }
            // Flags 7, 8, 10 and 11 use the solid and phone drawable pair instead of
            // back_enter_number and back_enter_number_focused.
            7 -> {
                (screen as BetweenYourCardScreen).binding.g.setBackgroundResource(
                    if (!hasFocus) R.drawable.back_enter_number_solid else R.drawable.back_enter_number_phone
                )
                return
            }
            8 -> {
                (screen as P2pMainScreen).binding.j.setBackgroundResource(
                    if (!hasFocus) R.drawable.back_enter_number_solid else R.drawable.back_enter_number_phone
                )
                return
            }
            9 -> {
                val this_ = screen as P2PPhoneNumberScreen
                this_.binding.c.setBackgroundResource(
                    if (!hasFocus) R.drawable.back_enter_number else R.drawable.back_enter_number_focused
                )
                // The stroke width is reset to 0 on both focus gain and focus loss.
                this_.binding.p.setBoxStrokeWidth(0)
                return
            }
            10 -> {
                (screen as MerchantIdInfoAndCreatePaymentScreen).binding.f.setBackgroundResource(
                    if (!hasFocus) R.drawable.back_enter_number_solid else R.drawable.back_enter_number_phone
                )
                return
            }
            11 -> {
                val this_ = screen as AddAutoScreen
                this_.binding.f.setBackgroundResource(
                    if (!hasFocus) R.drawable.back_enter_number_solid else R.drawable.back_enter_number_phone
                )
                // The stroke width is reset to 0 on both focus gain and focus loss.
                this_.binding.g.setBoxStrokeWidth(0)
                return
            }
            else -> {
                // The fallback casts to a binding class rather than a screen, so any flag outside
                // 0 to 11 must come with a BottomSheetPaymentQrBinding object.
                val main = screen as BottomSheetPaymentQrBinding
                UiUtils.FieldErrorStyler.applyFocusStyle(hasFocus, main.g, main.h)
                return
            }
        }
    }
}
