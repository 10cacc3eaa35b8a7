/*
 * Logs in to a seeded local backend and builds the products view model on that API client with
 * Dispatchers.IO. It then checks that loading yields at least one card.
 */
package p07

import app.products.ApiRequests
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductScreenVM

// J17: the user's own products through their screen's view model (the service catalogue is P07JourneyTest's).
@RunWith(RobolectricTestRunner::class)
class ShowcaseServicesTest {

    @Test
    fun ownCardsComeFromTheBackend() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val products = AllMyProductScreenVM(ApiRequests(remote), Dispatchers.IO)
            products.loadProducts()
            // Status 1 marks the load as done. The check below unwraps each nested layer with !!,
            // so a null at any layer fails the test.
            idleUntil { products.cardsLiveData.value?.status == 1 }

            assertTrue(products.cardsLiveData.value!!.data!!.data!!.cards!!.isNotEmpty())
        } finally {
            backend.stop()
        }
    }
}
