package app.myhome.service

import app.callbacks.ResultStatus
import app.deposit.DepositDependencies
import app.error2.Result2
import backend.BackendServer
import com.google.gson.JsonObject
import home.response.GetMyHomeResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.AddMyHomeResponse

// J35: a "my home" with a saved household service, through the app's my-home coroutines.
class MyHomeServicesTest {

    private fun run(block: suspend FlowCollector<Result2<*>>.() -> Unit): Result2<*> = runBlocking { flow(block).last() }

    @Test
    fun homeKeepsItsServicesAndNamesAreUnique() {
        val backend = BackendServer.startSeeded(0)
        try {
            val deps = DepositDependencies(remoteOn(backend.baseUrl(), logIn(backend)))
            val home = JsonObject().apply { addProperty("name", "Flat") }
            val created = run { createMyHome(deps, "P1.1", home) }
            val homeId = (created.data as AddMyHomeResponse).data!!.createHome!!.id!!

            val service = JsonObject().apply {
                addProperty("homeId", homeId)
                addProperty("partner_id", 11)
                addProperty("partnerNumber", "998901112233")
            }
            assertEquals(ResultStatus.SUCCESS, run { addServiceToMyHome(deps, "P1.1", service) }.status)
            val services = run { getAllServices(deps, "P1.1", JsonObject().apply { addProperty("homeId", homeId) }) }
            assertEquals(1, (services.data as GetMyHomeResponse).data!!.services!!.size)

            // A second home by the same name is refused.
            assertEquals(ResultStatus.ERROR, run { createMyHome(deps, "P1.1", home) }.status)
        } finally {
            backend.stop()
        }
    }
}
