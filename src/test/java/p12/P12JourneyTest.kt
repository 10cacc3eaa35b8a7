package p12

import android.provider.Settings
import app.payment4.TaskExecutor
import app.provisioning.CardStatusHandler
import app.provisioning.DigitalCard
import app.sdkconfig.ActivityComponent
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import core.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import rm.EnrollmentListener
import rm.EnrollmentState
import rm.WalletCheckTask
import uz.agrobank.mobile.AppJourney

/**
 * L02 from the app's start: App.onCreate hands its context to the wallet SDK (AppSetup), the SDK's
 * locator sets the SDK up with it (SdkInitializer) when the wallet is first used, and the wallet
 * screens' calls (hm/ClickListener kind 5 "add card", kind 3 "activate", the card's state as
 * VisaPayCardFragment reads it) register the wallet, add a card and read its state through it.
 */
class P12JourneyTest : AppJourney() {

    @Test
    fun walletRegistersAddsACardAndReadsItsState() {
        mainScreen()
        // A phone has an Android id (Robolectric's has none), the device the wallet is registered for.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c0d1e3a4b67")
        val states = mutableListOf<Pair<EnrollmentState, String?>>()
        val listener = EnrollmentListener { state, detail -> states.add(state to detail) }

        // The add-card button (ClickListener kind 5), with a card request in place of its hidden value.
        val controller = ServiceLocator.getInstance().enrollmentController
        controller.pendingRequest = null
        controller.state = EnrollmentState.INACTIVE
        controller.listener = listener
        controller.updateState(EnrollmentState.WSE_CHECK_START, null)
        TaskExecutor.execute(WalletCheckTask(controller, "8600490000004234|1228|TEST HOLDER"))
        idleUntil("card digitized") { states.any { it.first == EnrollmentState.DIGITIZATION_PENDING_ACTIVATION } }
        assertSame(RuntimeEnvironment.getApplication(), ActivityComponent.getContext())
        assertEquals(listOf(EnrollmentState.WSE_CHECK_START, EnrollmentState.WSE_CHECK_FINISHED,
            EnrollmentState.DIGITIZATION_START, EnrollmentState.DIGITIZATION_PENDING_ACTIVATION), states.map { it.first })

        // The card sheet's activate button (kind 3): the pending activation of the new card.
        val gateway = MobileGatewayManager.INSTANCE
        val pending = gateway.cardEnrollmentService.getPendingCardActivation(states.last().second)!!
        ServiceLocator.getInstance().enrollmentController.activatePendingCard(pending, listener)
        idleUntil("card activated") { states.last().first == EnrollmentState.ACTIVATION_FINISHED }
        assertEquals(pending.digitalCardId, DigitalizedCardManager.getDigitalCardId(pending.tokenizedCardId))

        var status: DigitalizedCardStatus? = null
        DigitalCard(pending.tokenizedCardId).digitalizedCard.getCardState(CardStatusHandler(object : CardStatusHandler.CardStatusListener {
            override fun onSuccess(s: DigitalizedCardStatus) { status = s }
            override fun onFailure() {}
        }))
        assertEquals(DigitalizedCardState.ACTIVE, status!!.state)
    }

    /**
     * L02 the push token: once logged in, a new FCM token (the app's push service, MyFireBaseService.onNewToken)
     * goes to the stand-in with the user's uuid (the first commit reads it as the stored "region").
     */
    @Test
    fun aNewPushTokenReachesTheBackend() {
        mainScreen()
        val service = org.robolectric.Robolectric.buildService(
            uz.agrobank.mobile.services.firebaseService.MyFireBaseService::class.java).create().get()
        onMain { service.onNewToken("fcm-7d41b2") }
        val data = backend.store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(backend.store()) as com.google.gson.JsonObject
        val user = data.getAsJsonArray("users")[0].asJsonObject
        idleUntil("the token reaches the stand-in") { user.get("pushToken")?.asString == "fcm-7d41b2" }
    }
}
