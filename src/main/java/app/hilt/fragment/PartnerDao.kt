package app.hilt.fragment

import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists
import uz.agrobank.mobile.newDataModel.payment.repeatPaymentResponse.RepeatPaymentResponse

/**
 * A payment screen that repeats a past payment and can have its receipt e-mailed, as
 * [PaymentResultObserver] drives it: while [awaitingRepeat] the repeat answer's partner and
 * response are kept and applied; while [awaitingEmailResult] the e-mail answer is shown.
 */
abstract class PartnerDao : HiltInjectable() {
    var awaitingRepeat = false
    var selectedPartnerData: PartnerLists? = null
    var repeatResponse: RepeatPaymentResponse? = null
    var awaitingEmailResult = false

    /** Fills the screen's fields from the repeated payment's check fields. */
    abstract fun applyRepeatPayment(response: RepeatPaymentResponse)
}
