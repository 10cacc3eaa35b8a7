package uz.agrobank.mobile.ui.screen.solbeFen.torviNo

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.prefs2.AppPreferences
import app.ui.solbefen.HiltPaymentFragment
import app.ui.solbefen.PaymentCountDownTimer
import javax.inject.Inject
import uz.agrobank.mobile.databinding.SolbeFenPaymentScreenBinding

/**
 * The contactless payment window: "pay" (the first commit's ScreenClickListener kind 2) has the
 * wallet's card answer the next tap, the card is held to the terminal for one minute
 * ([PaymentCountDownTimer] counts it down); when the time is out, or on cancel, the screen closes.
 */
class SolbeFenPaymentScreen : HiltPaymentFragment<SolbeFenPaymentScreenBinding>({ p0, p1, p2 -> SolbeFenPaymentScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    /** The remaining time as m:ss, written by [PaymentCountDownTimer]. */
    @JvmField
    val timerText = MutableLiveData<String>()

    var timer: PaymentCountDownTimer? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        timer = PaymentCountDownTimer(this)
        timer?.start()
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.solbeFenPaymentCard.text = localStorage.torviNoCardUid ?: ""
    }

    override fun actions() {
        binding.solbeFenPaymentCancel.setOnClickListener { onButtonClick() }
        (binding.solbeFenPaymentCancel.parent as android.view.View).findViewById<android.view.View>(uz.agrobank.mobile.R.id.solbe_fen_payment_pay)!!
            .setOnClickListener(app.ui.addcard.ScreenClickListener(this, 2))
    }

    override fun listenEvents() {
        timerText.observe(viewLifecycleOwner) { binding.solbeFenPaymentTimer.text = it }
        uz.agrobank.mobile.app.App.transactionLnr.cardEvent.subscribe(app.callbacks.DispatchingCallback(this, 17)).let { d -> viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, e -> if (e == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) d.dispose() }) }
    }

    /** Cancel: the countdown stops and the window closes. */
    fun onButtonClick() {
        timer?.cancel()
        timer = null
        findNavController().popBackStack()
    }

    /** Pay: the wallet's card (its uid) answers the next tap (app/ui/addcard/ScreenClickListener kind 2). */
    fun submitPayment() {
        uz.agrobank.mobile.app.App.HCE.startContactlessPayment(com.quatalin.hce.dao.HCECard(localStorage.torviNoCardUid.orEmpty()), null)
    }

    fun onTimerFinished() {
        timer = null
        if (isAdded) findNavController().popBackStack()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }
}
