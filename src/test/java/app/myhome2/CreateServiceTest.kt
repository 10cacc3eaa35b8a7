/*
 * Creates a home on a seeded backend, then adds a service to it and changes that service's number
 * through the service sheet's view model. The home comes from createMyHome called directly. The
 * create and the update go through the view model, and the test polls each result until it settles
 * on SUCCESS or ERROR before reading it.
 */
package app.myhome2

import app.callbacks.ResultStatus
import app.deposit.DepositDependencies
import app.myhome.service.createMyHome
import backend.BackendServer
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.payment.addMyHomeResponse.AddMyHomeResponse
import uz.agrobank.mobile.ui.screen.mainmenu.paymentMainScreen.myhome.createServiceSheet.CreateServiceVM

// J35: CreateServiceBottomSheet's requests: a service added to a home, then changed, through the sheet's view model.
@RunWith(RobolectricTestRunner::class)
class CreateServiceTest {

    @Test
    fun serviceIsAddedToTheHomeThenChanged() {
        val backend = BackendServer.startSeeded(0)
        try {
            val deps = DepositDependencies(remoteOn(backend.baseUrl(), logIn(backend)))
            // last() keeps the final Result2 emitted while createMyHome runs inside the flow
            // builder, and it throws if nothing was emitted.
            val home = runBlocking { flow<app.error2.Result2<*>> { createMyHome(deps, "S8", JsonObject().apply { addProperty("name", "Flat") }) }.last() }
            val homeId = (home.data as AddMyHomeResponse).data!!.createHome!!.id!!
            val vm = CreateServiceVM(deps)

            vm.createHome("S8", JsonObject().apply {
                addProperty("homeId", homeId)
                addProperty("partnerId", 11)
                addProperty("partnerNumber", "998901112233")
            })
            // Waiting for ERROR as well as SUCCESS ends the wait on a failed create too, which
            // then fails on the !! below instead of hanging.
            idleUntil { vm.createServiceResult.value?.status.let { it == ResultStatus.SUCCESS || it == ResultStatus.ERROR } }
            val service = vm.createServiceResult.value!!.data!!.data!!.createHomeService!!
            // The created service must belong to the home id sent in the request.
            assertEquals(homeId, service.homeId)

            vm.updateHome("S8", JsonObject().apply {
                // The change addresses the service by the id the create returned.
                addProperty("serviceId", service.id)
                addProperty("partnerNumber", "998907778899")
            })
            idleUntil { vm.editServiceResult.value?.status.let { it == ResultStatus.SUCCESS || it == ResultStatus.ERROR } }
            assertEquals(ResultStatus.SUCCESS, vm.editServiceResult.value!!.status)
        } finally {
            backend.stop()
        }
    }
}
