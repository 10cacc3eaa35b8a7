package uz.agrobank.mobile.ui.screen.faq

import app.callbacks.ResultStatus
import app.faq.FaqDependencies
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.remoteOn
import uz.agrobank.mobile.newDataModel.user.faqModel.FaqModel

@RunWith(RobolectricTestRunner::class)
class FaqScreenVMTest {
    private val backend = BackendServer.startSeeded(0)

    @After
    fun tearDown() = backend.stop()

    @Test
    fun questions_comeFromTheBackend() {
        val vm = FaqScreenVM(FaqDependencies(remoteOn(backend.baseUrl())))

        vm.getQuestions("FAQ", "cards")
        idleUntil { vm.questionResult.value?.status == ResultStatus.SUCCESS }

        val faq = vm.questionResult.value!!.data as FaqModel
        assertEquals("How do I block a card?", faq.data.questions!!.first().question)
    }
}
