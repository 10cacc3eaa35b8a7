package uz.agrobank.mobile.ui.screen.payment.acceptPayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error2.Result2
import fragment.hilt.FragmentRepository

/**
 * The confirm step of a payment: [result] gets the accept request's states (loading, then the
 * answer); the request itself is [payment.acceptPayment.listeners.sendAcceptPayment].
 */
class AcceptPaymentVM(val repository: FragmentRepository) : ViewModel() {

    val result = MutableLiveData<Result2<*>>()
}
