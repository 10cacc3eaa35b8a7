/*
 * Requests partner info for a uuid and service id, then collects the repository flow until it
 * completes. A dedicated collector relays every result to the view model's partnerInfo flow,
 * whatever its outcome.
 */
package myauto

import app.error2.Result2
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerServiceList as PartnerInfo
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreenViewModel

internal class PartnerInfoCoroutine(
    private val uuid: String,
    private val serviceId: String,
    private val viewModel: MyAutoFirstScreenViewModel,
    private val partnerId: String
) {

    suspend operator fun invoke() {
        val body = JsonObject()
        body.addProperty("uuid", uuid)
        body.addProperty("service_id", serviceId)

        // The partner id travels as its own argument, separate from the JSON body.
        viewModel.paymentRepository
            .getPartnerInfo(partnerId = partnerId, body = body).collect(
                PartnerInfoCollector(viewModel)
            )
    }

    internal class PartnerInfoCollector(val viewModel: MyAutoFirstScreenViewModel) :
        FlowCollector<Result2<PartnerInfo>> {

        /**
         * Forwards each Result2 unchanged, so success and error values reach partnerInfo alike.
         */
        override suspend fun emit(value: Result2<PartnerInfo>) {
            viewModel.partnerInfo.emit(
                value
            )
        }

    }

}
