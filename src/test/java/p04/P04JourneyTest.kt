package p04

import uz.agrobank.mobile.ui.screen.profile.profilVidjets.ProfilVidjetScreen
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import uz.agrobank.mobile.AppJourney
import p10.closeError
import p10.shownError
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.user.sessions.NewUserAllSessionsDataClass
import uz.agrobank.mobile.ui.activity.MainActivity
import uz.agrobank.mobile.ui.screen.auth.langScreen.SelectLangScreen
import uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordScreen
import uz.agrobank.mobile.ui.screen.auth.mainpassword.MainPasswordScreen
import uz.agrobank.mobile.ui.screen.auth.regPhone.RegPhoneScreen
import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpScreen
import uz.agrobank.mobile.ui.screen.profile.aboutApp.AboutAppScreen
import uz.agrobank.mobile.ui.screen.auth.newPinCode.CreateNewPinCodeScreen
import uz.agrobank.mobile.ui.screen.chatscreen.main.ChatMainScreen
import uz.agrobank.mobile.ui.screen.checkPinCode.CheckPinCodeScreen
import uz.agrobank.mobile.ui.screen.faq.FaqScreen
import uz.agrobank.mobile.ui.screen.profile.editPassword.EditParolScreen
import uz.agrobank.mobile.ui.screen.profile.main.ProfilScreen
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen
import uz.agrobank.mobile.ui.screen.profile.profilSecurity.ProfilSecurityScreen
import uz.agrobank.mobile.ui.screen.profile.profilSettings.ProfilSettingsScreen
import uz.agrobank.mobile.ui.screen.profile.sessionsInfo.SessionsInfoScreen
import uz.agrobank.mobile.ui.screen.profile.userSessions.UserSessionsScreen
import android.graphics.BitmapFactory
import android.graphics.Color
import backend.BackendServer
import cardscan.device.CardCamera
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen
import org.robolectric.Shadows.shadowOf
import uz.agrobank.mobile.newDataModel.user.faqModel.FaqModel
import uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen
import uz.agrobank.mobile.ui.screen.chatscreen.ticket.AddTicketScreen
import uz.agrobank.mobile.ui.screen.chatscreen.ticket.ChatTicketScreen
import uz.agrobank.mobile.ui.screen.profile.editBaseUrl.EditBaseUrlScreen
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportCameraScreen
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportFirstScreen
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen
import uz.agrobank.mobile.ui.screen.newVirtualCard.success_screen.VirtualCardSuccessScreen
import android.Manifest
import android.graphics.drawable.BitmapDrawable
import java.util.Base64
import android.content.DialogInterface
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.passportdata.PermissionResultHandler
import com.github.florent37.runtimepermission.PermissionResult
import org.robolectric.shadows.ShadowDialog

/**
 * P04 from the main screen (after the app's own log-in, J02/J03 and the new PIN in AppJourney; J02 with a new
 * number: the password rules) through the app's clicks: the bell's side menu (MainScreen's first-commit
 * ProfileSideNavFragment listener) opens the profile (J08: log-out), about the app (J08), security (J06: the
 * password changed; J09: its personal-data entry) and settings (J12); support (J13) is the bottom navigation's
 * tab; the app opened again asks for the PIN (J05) and, after wrong ones, the password (J04), or, forgotten,
 * the SMS code and a new one (J04). No first-commit code opens the sessions (J07), the widget settings and the
 * base-URL screen (J12), the questions (J14) or the passport's first step (J10): those go by their destination
 * ids. Each screen's view model comes from the DI graph and holds the
 * stand-in's answer.
 */
class P04JourneyTest : AppJourney() {

    /** The main screen's bell opens its side menu; the item is chosen there. */
    private fun sideMenu(item: Int) {
        mainScreen()
        click(R.id.profile_bell)
        val sheet = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it.tag == "AutoCompleteBottomSheetDialog" }
        onMain { (sheet.view as NavigationView).menu.performIdentifierAction(item, 0) }
    }

    private fun profile(): ProfilScreen {
        sideMenu(R.id.profile)
        return shown(ProfilScreen::class.java)
    }

    /** The user leaves the app and opens it again from the launcher. */
    private fun reopen() {
        onMain { controller.pause().stop().destroy() }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(activity, MainActivity::class.java.name)
        controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        activity = controller.get()
    }

    @Test
    fun j08_profileAsksTheBackendWhetherTheUserIsIdentified() {
        val screen = profile()
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("MyID check answered") { screen.viewModel.checkMyIdResult.value?.status == ResultStatus.SUCCESS }
        val data = (screen.viewModel.checkMyIdResult.value!!.data as JsonObject).getAsJsonObject("data")
        assertEquals(data.get("isIdentified").asBoolean, screen.identified)
    }

    @Test
    fun j07_aSecondSessionIsListedOpenedAndEnded() {
        mainScreen()
        logIn(backend) // the same user on another device
        navigate(R.id.userSessionsScreen) // no first-commit code names an opener of the sessions: by its id
        val sessions = shown(UserSessionsScreen::class.java)
        assertTrue(fromDiGraph(sessions, sessions.viewModel))
        val list = view<RecyclerView>(R.id.sessions_list)
        idleUntil("the other session listed") { list.childCount == 1 }
        val all = (sessions.viewModel.sessionsResult.value!!.data as NewUserAllSessionsDataClass).data!!.sessions!!
        assertEquals(listOf(true, false), all.map { it.check })
        val other = all.single { it.check == false } // no first-commit code opens a session from its row: by its id
        navigate(R.id.sessionsInfoScreen, bundleOf("id" to other.id, "address" to other.address))
        val info = shown(SessionsInfoScreen::class.java)
        assertTrue(fromDiGraph(info, info.viewModel))
        click(R.id.session_end)
        idleUntil("session ended") { info.viewModel.deleteSessionsResult.value?.status == ResultStatus.SUCCESS }
    }

    @Test
    fun j05_j04_threeWrongPinsDropThePinAndThePasswordLeadsToANewOne() {
        mainScreen() // the log-in set the PIN
        reopen() // the splash asks for the PIN
        val lock = shown(CheckPinCodeScreen::class.java)
        assertTrue(fromDiGraph(lock, lock.viewModel))
        repeat(3) { typeText(R.id.pin_code_input, "9999") }
        val lost = shown(LostPasswordScreen::class.java) // action_checkPinCodeScreen_to_lastPasswordScreen
        assertTrue(fromDiGraph(lost, lost.viewModel))
        assertEquals("", lost.localStorage.pinCode)
        typeText(R.id.vvedit_parol_input, PASSWORD)
        click(R.id.next_btn)
        shown(CreateNewPinCodeScreen::class.java) // the stand-in took the password
    }

    // J05: the same PIN set anew is kept in a new form (a salt of its own) and still opens the app.
    @Test
    fun j05_theSamePinSetAnewIsKeptInANewForm() {
        val kept = mainScreen().localStorage.pinCode
        reopen()
        shown(CheckPinCodeScreen::class.java)
        repeat(3) { typeText(R.id.pin_code_input, "9999") }
        shown(LostPasswordScreen::class.java)
        typeText(R.id.vvedit_parol_input, PASSWORD)
        click(R.id.next_btn)
        val pin = shown(CreateNewPinCodeScreen::class.java)
        repeat(2) { PIN.forEach { digit -> onMain { pin.enterDigit(digit.toString()) } } }
        shown(MainScreen::class.java)
        assertNotEquals(kept, pin.localStorage.pinCode)
        reopen()
        shown(CheckPinCodeScreen::class.java)
        typeText(R.id.pin_code_input, PIN)
        shown(MainScreen::class.java)
    }

    @Test
    fun j04_aForgottenPasswordIsSetAnewWithTheSmsCode() {
        mainScreen()
        reopen()
        shown(CheckPinCodeScreen::class.java)
        repeat(3) { typeText(R.id.pin_code_input, "0852") }
        val lost = shown(LostPasswordScreen::class.java)
        click(R.id.zabil_parol_text) // forgetpassword: the stand-in sends the code
        idleUntil("the code and new password step") { lost.recoveryDialog?.isShowing == true }
        val step = lost.recoveryDialog!!
        onMain { step.findViewById<TextView>(R.id.recovery_code)!!.text = backend.store().lastCode(PHONE) }
        onMain { step.findViewById<TextView>(R.id.recovery_password)!!.text = "Harvest#2031" }
        onMain { step.findViewById<View>(R.id.recovery_send)!!.performClick() }
        shown(CreateNewPinCodeScreen::class.java)
        assertTrue(lost.localStorage.isLoggedIn())
        assertTrue(logIn(backend, password = "Harvest#2031").isNotEmpty()) // the stand-in holds the new password
    }

    @Test
    fun j02_aNewNumberSignsUpOnceItsPasswordKeepsTheRules() {
        val phone = "998935550142"
        launch()
        click(R.id.lang_uz)
        shown(RegPhoneScreen::class.java)
        typeText(R.id.reg_phone_input, phone)
        click(R.id.reg_next)
        shown(VerifyOtpScreen::class.java)
        typeText(R.id.sms_code_input, backend.store().lastCode(phone)!!)
        shown(MainPasswordScreen::class.java)
        val password = view<TextView>(R.id.password_input)
        typeText(R.id.password_input, "harvest2031") // no capital, no sign
        assertEquals(activity.getString(R.string.invalid_password), password.error?.toString())
        onMain { password.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        shown(MainPasswordScreen::class.java) // not sent
        typeText(R.id.password_input, "Harvest#2031")
        assertNull(password.error)
        onMain { password.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        shown(CreateNewPinCodeScreen::class.java)
        assertTrue(logIn(backend, phone, "Harvest#2031").isNotEmpty()) // the stand-in opened the account
    }

    @Test
    fun j02_aLastDigitPutRightAtOnceSendsTheCodeOnce() {
        launch()
        click(R.id.lang_uz)
        shown(RegPhoneScreen::class.java)
        typeText(R.id.reg_phone_input, PHONE)
        click(R.id.reg_next)
        val otp = shown(VerifyOtpScreen::class.java)
        var sent = 0
        otp.viewModel.checkSmsResult.observeForever { if (it.status == ResultStatus.LOADING) sent++ }
        val code = backend.store().lastCode(PHONE)!!
        val field = view<TextView>(R.id.sms_code_input)
        field.text = code.dropLast(1) + (code.last() - '0' + 1) % 10 // a slip in the last digit
        field.text = code.dropLast(1)
        field.text = code
        shown(MainPasswordScreen::class.java)
        assertEquals(1, sent)
    }

    @Test
    fun j08_aboutTheAppShowsThisVersionsPage() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.7.13" // not the seed's
        sideMenu(R.id.about)
        val screen = shown(AboutAppScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("about loaded") { screen.viewModel.aboutAppResult.value?.status == ResultStatus.SUCCESS }
        assertEquals("2.7.13", view<TextView>(R.id.plain_title).text.toString()) // the stand-in's page for the version sent
    }

    @Test
    fun j08_logOutEndsTheSessionOnThePhoneAndAtTheBank() {
        val screen = profile()
        val refresh = screen.localStorage.refreshToken
        val entries = ArrayList<View>()
        screen.requireView().findViewsWithText(entries, activity.getString(R.string.menu_logout), View.FIND_VIEWS_WITH_TEXT)
        onMain { entries.single().performClick() }
        shown(SelectLangScreen::class.java)
        assertFalse(screen.localStorage.isLoggedIn())
        assertTrue(screen.localStorage.token.isNullOrEmpty())
        val again = runBlocking { remoteOn(backend.baseUrl()).registerService.refreshToken("PROFILE", "Bearer $refresh", JsonObject()) }
        assertEquals(401, (again as retrofit2.Response<*>).code()) // the stand-in refuses the old refresh token
        reopen()
        shown(SelectLangScreen::class.java) // no PIN check: the log-in is gone
    }

    @Test
    fun j06_theSecurityScreenChangesThePassword() {
        sideMenu(R.id.security)
        shown(ProfilSecurityScreen::class.java)
        click(R.id.edit_password)
        val screen = shown(EditParolScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        typeText(R.id.password_insert2, "Newpass1!")
        typeText(R.id.confirm_password_input, "Newpass1!")
        click(R.id.next_button)
        idleUntil("password changed") { screen.viewModel.changePincodeResult.value?.status == ResultStatus.SUCCESS }
        // PasswordChangeObserver kind 1 shows the bank's message; its OK (accept2.ScreenClickListener kind 29) goes back
        onMain { org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.refresh_button)!!.performClick() }
        shown(ProfilSecurityScreen::class.java)
        assertTrue(logIn(backend, password = "Newpass1!").isNotEmpty())
    }

    @Test
    fun j09_personalDataComesFromTheBackend() {
        sideMenu(R.id.security)
        shown(ProfilSecurityScreen::class.java)
        click(R.id.all_information_about_me) // the first commit's ProfilSecurityScreen entry
        val screen = shown(PersonalDataScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("user data loaded") { screen.viewModel.getUserDataResult.value?.status == ResultStatus.SUCCESS }
        // a middle name of two words (SpaceTrimWatcher), a new e-mail (EmailTextWatcher) and the keyboard's done (PersonalDataSaveAction) save them
        typeText(R.id.middle_name_input, "Botir Aziz")
        onMain { screen.binding.email.editText.setText("new.mail@example.com") }
        assertTrue(screen.viewModel.canSave.value == true)
        onMain { screen.binding.email.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE) }
        idleUntil("user data saved") { screen.viewModel.setUserDataResult.value?.status == ResultStatus.SUCCESS }
        assertEquals("Botir Aziz", data(backend)["users"].asJsonArray[0].asJsonObject["middleName"].asString)
        // the avatar: a gallery picture (ShowImagePickerDialog's row 0) is compressed on the first commit's frame and
        // uploaded; the stand-in then holds a photo, which the reloaded data shows
        val photo = java.io.File(activity.cacheDir, "pick.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        onMain { screen.onActivityResult(PersonalDataScreen.REQUEST_GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
        idleUntil("photo uploaded") { screen.isPhotoEmpty.value == false }
    }

    @Test
    fun j12_settingsShowTheOffersLink() {
        sideMenu(R.id.settings)
        val screen = shown(ProfilSettingsScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("offer link loaded") { screen.url.isNotEmpty() }
        // the home widgets' settings list (shown ones and switched-off ones under headers): no first-commit code
        // names its opener, so by its id
        navigate(R.id.profilVidjetScreen)
        val widgets = shown(ProfilVidjetScreen::class.java)
        assertTrue(fromDiGraph(widgets, widgets.viewModel))
        idleUntil("the widget settings") { widgets.adapter.items.count { it is UIWidget.WidgetHeader } == 2 }
    }

    @Test
    fun j13_supportShowsTheChatHints() {
        mainScreen()
        onMain { view<BottomNavigationView>(R.id.container_bottomnav_view).selectedItemId = R.id.chatMainScreen }
        val screen = shown(ChatMainScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("hints loaded") { screen.viewModel.infoList.value?.status == ResultStatus.SUCCESS }
    }

    @Test
    fun j14_questionsComeFromTheBackend() {
        mainScreen()
        navigate(R.id.faqScreen) // no first-commit code names an opener of the questions: by its id
        val screen = shown(FaqScreen::class.java)
        assertTrue(fromDiGraph(screen, screen.viewModel))
        idleUntil("questions loaded") { screen.viewModel.questionResult.value?.status == ResultStatus.SUCCESS }
    }

    /** The stand-in's data (seeded from stubs/backend-data.json). */
    private fun data(server: BackendServer): JsonObject =
        server.store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(server.store()) as JsonObject

    @Test
    fun j10_thePassportFormTakesItsThreePhotosOnTheCameraAndIsSent() {
        mainScreen()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        navigate(R.id.passportFirstScreen) // no first-commit code opens the passport's first step: by its id
        shown(PassportFirstScreen::class.java)
        click(R.id.next_button)
        var form = shown(PassportDataScreen::class.java)
        idleUntil("the passport on file shown") { form.binding.serieInput.text.toString() == "AA" }
        typeText(R.id.serie_input, "AD") // before the photos: the form keeps it across the camera
        val sizes = listOf(R.id.passport_image to (40 to 28), R.id.propiska_image to (36 to 24), R.id.selfi_image to (24 to 32))
        for ((slot, size) in sizes) {
            click(slot)
            val camera = shown(PassportCameraScreen::class.java)
            CardCamera.show(Bitmap.createBitmap(size.first, size.second, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })
            idleUntil("a frame seen") { camera.frame != null }
            click(R.id.plain_title) // the shutter
            form = shown(PassportDataScreen::class.java)
            assertFalse(CardCamera.isOpen)
        }
        val slots = listOf(form.binding.passportImage, form.binding.propiskaImage, form.binding.selfiImage)
        assertEquals(sizes.map { it.second }, slots.map { (it.drawable as BitmapDrawable).bitmap.let { b -> b.width to b.height } })
        assertEquals("AD", form.binding.serieInput.text.toString())
        assertFalse(form.binding.nextButton.isEnabled) // the birth place and the region are not given yet
        typeText(R.id.number_input, "3456789")
        typeText(R.id.birth_place_input, "Bukhara")
        typeText(R.id.region_input, "Bukhara region")
        typeText(R.id.address_input, "Bukhara, Mustaqillik 7")
        assertTrue(form.binding.nextButton.isEnabled)
        click(R.id.next_button)
        shown(VirtualCardSuccessScreen::class.java)
        val passport = data(backend).getAsJsonArray("users")[0].asJsonObject.getAsJsonObject("passport")
        assertEquals(listOf("AD", "3456789", "Bukhara", "Bukhara region", "Bukhara, Mustaqillik 7"),
            listOf("series", "number", "birthPlace", "region", "address").map { passport.get(it).asString })
        assertEquals(sizes.map { it.second }, (1..3).map { i ->
            val bytes = Base64.getDecoder().decode(passport.getAsJsonObject("passport_img$i").get("data").asString)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size).let { it.width to it.height }
        })
        click(R.id.zy_screensuccess_check_button)
        shown(MainScreen::class.java)
        navigate(R.id.passportFirstScreen)
        shown(PassportFirstScreen::class.java)
        click(R.id.next_button)
        val again = shown(PassportDataScreen::class.java)
        idleUntil("the sent passport shown") { again.binding.regionInput.text.toString() == "Bukhara region" }
        assertEquals("AD 3456789 Bukhara", "${again.serie} ${again.number} ${again.birthPlace}")
        assertTrue(again.passportImageSet && again.propiskaImageSet && again.selfieImageSet)
    }

    @Test
    fun j10_theCameraRefusedForGoodOffersTheAppSettings() {
        mainScreen()
        navigate(R.id.passportFirstScreen)
        shown(PassportFirstScreen::class.java)
        click(R.id.next_button)
        val form = shown(PassportDataScreen::class.java)
        // the stand-in shows no system dialog, so none answers "don't ask again": the screen's handler gets that answer
        onMain { PermissionResultHandler(form)(PermissionResult(activity, emptyList(), emptyList(), listOf(Manifest.permission.CAMERA)) {}) }
        val settings = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(View.VISIBLE to activity.getString(R.string.permission_string_two), settings.visibility to settings.text.toString())
        onMain { settings.performClick() }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun j11_theOffersLinkOpensADocument() {
        sideMenu(R.id.settings)
        val screen = shown(ProfilSettingsScreen::class.java)
        idleUntil("offer link loaded") { screen.url.isNotEmpty() }
        click(R.id.plain_text) // the link: the offer opens (a viewer of its address, as the update's store page)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to screen.url, opened.action to opened.dataString)
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(opened.dataString!!).build()).execute().use { answer ->
            assertEquals("application/pdf", answer.header("Content-Type"))
            val text = String(answer.body!!.bytes(), Charsets.ISO_8859_1)
            assertTrue(text.startsWith("%PDF"))
            assertTrue(text.contains(data(backend).getAsJsonObject("oferta").get("title").asString))
        }
    }

    @Test
    fun j12_aNewServerAddressTakesEffectAtOnce() {
        mainScreen()
        val other = BackendServer.startSeeded(0)
        try {
            data(other).getAsJsonArray("faq").add(JsonObject().apply {
                addProperty("type", ""); addProperty("question", "Where is the nearest branch?"); addProperty("answer", "On the map.")
            })
            navigate(R.id.editBaseUrlScreen) // no first-commit code opens it: by its id
            shown(EditBaseUrlScreen::class.java)
            typeText(R.id.base_url_input, other.baseUrl())
            click(R.id.base_url_save)
            shown(MainScreen::class.java)
            // The main screen asks the new server with the old server's session: its error sheet shows; the user closes it.
            idleUntil("the new server's answer to the old session") { shownError() != null }
            closeError()
            navigate(R.id.faqScreen)
            val faq = shown(FaqScreen::class.java)
            idleUntil("questions loaded") { faq.viewModel.questionResult.value?.status == ResultStatus.SUCCESS }
            val questions = (faq.viewModel.questionResult.value!!.data as FaqModel).data!!.questions!!.map { it.question }
            assertTrue(questions.contains("Where is the nearest branch?"))
        } finally {
            other.stop()
        }
    }

    @Test
    fun j13_aTypedTextAndAPictureGoToTheChat() {
        mainScreen()
        val user = data(backend).getAsJsonArray("users")[0].asJsonObject
        val photoBefore = user.get("photo")?.toString()
        onMain { view<BottomNavigationView>(R.id.container_bottomnav_view).selectedItemId = R.id.chatMainScreen }
        shown(ChatMainScreen::class.java)
        click(R.id.chat_new_ticket_button)
        val add = shown(AddTicketScreen::class.java)
        idleUntil("topics loaded") { add.topics.isNotEmpty() }
        typeText(R.id.ticket_message, "My card was declined at a shop")
        click(R.id.ticket_send)
        val tickets = shown(ChatTicketScreen::class.java)
        idleUntil("requests listed") { tickets.tickets.any { it.status == "open" } }
        val list = view<RecyclerView>(R.id.tickets_recycler)
        val row = tickets.tickets.indexOfFirst { it.status == "open" }
        idleUntil("rows shown") { list.childCount > row }
        onMain { list.getChildAt(row).performClick() }
        val chat = shown(ChatScreen::class.java)
        typeText(R.id.chat_input, "Please call me after six")
        click(R.id.chat_send)
        val messages = view<TextView>(R.id.chat_messages)
        idleUntil("the text shown") { messages.text.contains("Please call me after six") }
        val stored = { data(backend).getAsJsonArray("chat").map { it.asJsonObject } }
        assertTrue(stored().any { it.get("message").asString == "Please call me after six" && it.get("author").asString == "client" })
        // a picture from the gallery (the picker's answer comes back through the first commit's DispatchingCallback)
        click(R.id.chat_attach)
        val picker = shadowOf(activity).nextStartedActivityForResult
        val picture = java.io.File(activity.cacheDir, "receipt.jpg")
        picture.outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        onMain { shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture))) }
        idleUntil("the picture in the chat") { stored().any { it.get("type")?.asString == "file" } }
        assertEquals(photoBefore, user.get("photo")?.toString())
        assertTrue(fromDiGraph(chat, chat.viewModel))
    }
}
