/*
 * Checks that the ATM and branch lists are fetched from a seeded backend server, written to an
 * in-memory Room database and read back for display. One repository over the remote client and
 * both DAOs serves two view models: BankomatsAndATMVM sends the requests, and BankomatVM reads
 * back what they stored. So the read must wait until both requests report SUCCESS. The server and
 * the database are closed in finally, whatever the outcome.
 */
package p11

import android.content.Context
import androidx.room.Room
import app.atm2.BankomatRepository
import app.callbacks.ResultStatus
import app.mapper.ModelMapper
import app.mapping.ResponseMapper
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import p04.idleUntil
import p04.remoteOn
import uz.agrobank.mobile.db.room.AgroRoomDatabase
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatVM
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMVM

// J48: the ATMs and branches screen asks the backend for both lists (stored in the local tables),
// and the map and list tabs read them back as places with their positions.
@RunWith(RobolectricTestRunner::class)
class BankomatsTest {

    @Test
    fun atmsAndBranchesAreFetchedStoredAndShown() {
        val backend = BackendServer.startSeeded(0)
        // allowMainThreadQueries lets the DAOs be called on the test thread, where Room otherwise
        // throws for a query on the main thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication() as Context, AgroRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            // As the DI graph builds it (AppComponentImpl2, case 5).
            val repository = BankomatRepository(remoteOn(backend.baseUrl()), db.getAtmDao(), db.getFilialDao(),
                ModelMapper(11), ModelMapper(12), ResponseMapper(8), ResponseMapper(9))
            val screen = BankomatsAndATMVM(repository)
            screen.requestAtms()
            screen.requestFilials()
            // The wait ends only when both handlers hold SUCCESS, so the two requests may finish
            // in either order.
            idleUntil { screen.atmHandler.result.value?.status == ResultStatus.SUCCESS && screen.filialHandler.result.value?.status == ResultStatus.SUCCESS }

            val tabs = BankomatVM(repository)
            // Run only after both requests succeeded, so the rows read back are the ones those
            // requests wrote.
            tabs.loadStored()
            idleUntil { tabs.atms.value != null && tabs.filials.value != null }
            assertEquals(listOf("ATM Yunusabad", "ATM Chilanzar"), tabs.atms.value!!.map { it.getTitle() })
            // The 1e-9 tolerance only absorbs floating-point rounding of the stored coordinate.
            assertEquals(41.365, tabs.atms.value!!.first().getPosition().latitude, 1e-9)
            assertEquals(listOf("Head office", "Samarkand branch"), tabs.filials.value!!.map { it.getTitle() })
        } finally {
            // The database is closed before the server is stopped, and both run even when an
            // assertion above fails.
            db.close()
            backend.stop()
        }
    }
}
