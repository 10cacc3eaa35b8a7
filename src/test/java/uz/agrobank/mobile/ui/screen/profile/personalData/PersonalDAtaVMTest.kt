package uz.agrobank.mobile.ui.screen.profile.personalData

import android.graphics.Bitmap
import app.callbacks.ResultStatus
import backend.BackendServer
import com.google.gson.JsonObject
import compress.QualityStepCompressor
import compress.ResizeCompressor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import p04.idleUntil
import p04.logIn
import p04.remoteOn
import repository.PersonalDataRepository

@RunWith(RobolectricTestRunner::class)
class PersonalDAtaVMTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val backend = BackendServer.startSeeded(0)
    private val vm = PersonalDAtaVM(PersonalDataRepository(remoteOn(backend.baseUrl(), logIn(backend))))

    @After
    fun tearDown() = backend.stop()

    @Test
    fun savedEmail_isReadBack_andABadOneIsRefused() {
        vm.setUserData("PERSONAL", JsonObject().apply { addProperty("email", "me@example.uz") })
        idleUntil { vm.setUserDataResult.value?.status == ResultStatus.SUCCESS }

        vm.getUserData("PERSONAL", JsonObject())
        idleUntil { vm.getUserDataResult.value?.status == ResultStatus.SUCCESS }
        assertTrue(vm.getUserDataResult.value!!.data.toString().contains("me@example.uz"))

        vm.setUserData("PERSONAL", JsonObject().apply { addProperty("email", "me-at-example") })
        idleUntil { vm.setUserDataResult.value?.status == ResultStatus.ERROR }
        assertEquals("Wrong e-mail address", vm.setUserDataResult.value!!.dataError!!.message)
    }

    @Test
    fun avatar_isCompressedThenUploaded() {
        var photo = tmp.newFile("avatar.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        listOf(ResizeCompressor(612, 816), QualityStepCompressor()).forEach { step ->
            while (!step.isSatisfied(photo)) photo = step.compress(photo)
        }
        val part = MultipartBody.Part.createFormData("file", photo.name, photo.asRequestBody("image/jpeg".toMediaType()))

        vm.uploadProfileImage("PERSONAL", "avatar", part, emptyList())
        idleUntil { vm.uploadImageResult.replayCache.firstOrNull()?.status == ResultStatus.SUCCESS }

        assertTrue(vm.uploadImageResult.replayCache.first().data.toString().contains("photo-"))
    }
}
