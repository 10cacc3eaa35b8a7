package p07

import app.products.ApiRequests
import app.showcase.allService.ServiceHolder
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductScreenVM
import uz.agrobank.mobile.ui.screen.showcase.allService.AllServiceListScreenVM

// J17: the showcase's service catalogue and the user's own products, through their view models.
@RunWith(RobolectricTestRunner::class)
class ShowcaseServicesTest {

    @Test
    fun catalogueAndOwnCardsComeFromTheBackend() {
        val backend = BackendServer.startSeeded(0)
        try {
            val remote = remoteOn(backend.baseUrl(), logIn(backend))
            val services = AllServiceListScreenVM(ServiceHolder(remote))
            val products = AllMyProductScreenVM(ApiRequests(remote), Dispatchers.IO)
            services.getAllServices()
            products.loadProducts()
            idleUntil { services.servicesLiveData.value?.status == 1 && products.cardsLiveData.value?.status == 1 }

            assertEquals("Services", services.servicesLiveData.value!!.data!!.data!!.catInfo!!.title)
            assertTrue(services.servicesLiveData.value!!.data!!.data!!.children!!.isNotEmpty())
            assertTrue(products.cardsLiveData.value!!.data!!.data!!.cards!!.isNotEmpty())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutASessionTheProductsAnswerIsAnError() {
        val backend = BackendServer.startSeeded(0)
        try {
            val products = AllMyProductScreenVM(ApiRequests(remoteOn(backend.baseUrl())), Dispatchers.IO)
            products.loadProducts()
            idleUntil { products.cardsLiveData.value?.status == 2 }
            assertEquals(null, products.cardsLiveData.value!!.data)
        } finally {
            backend.stop()
        }
    }
}
