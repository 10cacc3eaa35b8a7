/*
 * Checks that the payment form's view model rejects a partner lookup without an account number and
 * succeeds once one is given. The test starts a seeded backend server, logs in to it and builds
 * the view model on a remote client bound to that server. Each getPartnerInfo call posts its
 * outcome to partnerList, and the test polls that until the expected status appears. The server is
 * stopped in finally, so a failed assertion does not leave it running.
 */
package payinfo

import app.callbacks.ResultStatus
import app.contributions.ContributionsRequestService
import app.data.card.UserCardDao
import backend.BackendServer
import com.google.gson.JsonObject
import fragment.hilt.FragmentRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.payment.paynetInfo.PaynetInfo
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen1VM

// J34: the payment form looks the account up at the service through the view model's request service.
@RunWith(RobolectricTestRunner::class)
class PayScreen1VMTest {

    @Test
    fun accountLookupNeedsTheNumberAndNamesTheService() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            // The repository also needs a card DAO; this proxy's handler returns null for every
            // call, so no card database is set up.
            val cards = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserCardDao::class.java)) { _, _, _ -> null } as UserCardDao
            val vm = PayScreen1VM(FragmentRepository(remote, cards), ContributionsRequestService(remote))

            vm.getPartnerInfo("P1.1", JsonObject().apply { addProperty("partner_id", 11) })
            idleUntil { vm.partnerList.value?.status == ResultStatus.ERROR }

            vm.getPartnerInfo("P1.1", JsonObject().apply {
                addProperty("partner_id", 11)
                addProperty("partner_number", "998901112233")
            })
            idleUntil { vm.partnerList.value?.status == ResultStatus.SUCCESS }
            // The success payload is a PaynetInfo whose response is a list of key/value lines,
            // looked up by key.
            val lines = (vm.partnerList.value!!.data as PaynetInfo).data!!.paynetInfo.response!!
            assertEquals("Mobile operator A", lines.first { it.key == "service" }.value)
            assertEquals("998901112233", lines.first { it.key == "account" }.value)
        } finally {
            backend.stop()
        }
    }
}
