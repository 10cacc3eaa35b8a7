/*
 * Checks the e-gov service list against a seeded backend server with a logged-in client and an
 * in-memory Room database. MyGovServicesVM loads through a MyGovRepository whose NewsSourceImpl
 * writes to the database's conversion DAO. A second NewsSourceImpl over the same DAO reads the
 * stored rows back. The view model's categoryIdState picks the request: left unset, the full list
 * is loaded and stored, and set to "2", the same method returns only one service.
 */
package p11

import android.content.Context
import androidx.room.Room
import app.api.MyGovRepository
import app.callbacks.ResultStatus
import app.mapper.ModelMapper
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import newsimpl.NewsSourceImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.db.room.AgroRoomDatabase
import uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails.UiMyGovService
import uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovServicesVM

// J44: the e-gov services list as MyGovAllServicesListScreen asks for it (the repository as the DI
// graph builds it): without a category the main list, kept offline too; with one, only its services.
@RunWith(RobolectricTestRunner::class)
class MyGovServicesTest {

    @Test
    fun mainListIsShownAndStored_aCategoryNarrowsIt() {
        val backend = BackendServer.startSeeded(0)
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, AgroRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            val repository = MyGovRepository(remoteOn(backend.baseUrl(), logIn(backend)), ModelMapper(7), ModelMapper(9), ModelMapper(8),
                NewsSourceImpl(db.conversionDao()))
            val vm = MyGovServicesVM(repository, Dispatchers.IO)

            // No category is set yet, so this call loads the main list.
            vm.getServicesByCategoryId("MY_GOV_SERVICES", "en")
            idleUntil { vm.services.value?.status == ResultStatus.SUCCESS }
            @Suppress("UNCHECKED_CAST")
            val all = vm.services.value!!.data as List<UiMyGovService>
            assertEquals(listOf("My passport data", "My vehicles"), all.map { it.title })
            // first() takes the flow's first emission inside runBlocking, and two rows, with ids 1
            // and 2, must be stored after the main list was loaded.
            assertEquals(listOf(1, 2), runBlocking { NewsSourceImpl(db.conversionDao()).loadNotifications().first() }.map { it.id })

            // Setting the category before the same call switches it to the filtered request.
            vm.categoryIdState.value = "2"
            vm.getServicesByCategoryId("MY_GOV_SERVICES", "en")
            // The wait keys on the size, since the status alone could still be SUCCESS from the
            // first load.
            idleUntil { (vm.services.value?.data as List<*>?)?.size == 1 }
            assertEquals("My vehicles", (vm.services.value!!.data as List<*>).filterIsInstance<UiMyGovService>().single().title)
        } finally {
            // The database and the server are closed even when an assertion above fails.
            db.close()
            backend.stop()
        }
    }
}
