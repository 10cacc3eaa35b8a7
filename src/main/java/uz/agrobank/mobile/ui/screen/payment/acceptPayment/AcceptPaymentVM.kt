package uz.agrobank.mobile.ui.screen.payment.acceptPayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import fragment.hilt.FragmentRepository

/**
 * The confirm step of a payment: [enabled] says whether the chosen card may pay it, [result] gets
 * the accept request's states (loading, then the answer); the request itself is [payment.acceptPayment.listeners.sendAcceptPayment].
 */
class AcceptPaymentVM(val repository: FragmentRepository) : ViewModel() {

    val result = MutableLiveData<Result2<*>>()

    /** Whether the chosen card may pay the sum (the pay button's state). */
    val enabled = MutableLiveData<Boolean>()
}
