package uz.agrobank.mobile.ui.screen.profile.passportData

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import app.passportdata.DatePickerAction
import app.passportdata.OpenPassportCameraAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import app.passportdata.PassportDataBaseFragment
import app.passportdata.PassportDataObserver
import app.passportdata.PassportFieldWatcher
import app.passportdata.PassportSendRequest
import app.passportdata.PassportStateObserver
import app.passportdata.PermissionResultHandler
import app.prefs2.AppPreferences
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import ov.setDebouncedClick
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import uz.agrobank.mobile.databinding.NewPassportDataBinding

/**
 * The user's passport data as the backend holds it (names, series and number, dates, place,
 * PINFL, address, the document's type and three photos), loaded through [PassportDataVM]; the
 * first commit's `app/passportdata` observers and field watcher fill and check it, and the next
 * button sends it (a new passport, or a change of the one on file).
 */
class PassportDataScreen : PassportDataBaseFragment<NewPassportDataBinding>(NewPassportDataBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: PassportDataVM by viewModels()

    fun viewModel(): PassportDataVM = viewModel

    // The form as PassportFieldWatcher types it.
    var firstName = ""
    var surname = ""
    var middleName = ""
    var passportSeries = ""
    var passportNumber = ""
    var pinfl = ""
    var issuedBy = ""
    var birthYear = ""
    var birthMonth = ""
    var birthDay = ""
    var issueDay = ""
    var issueMonth = ""
    var issueYear = ""
    var gender = ""
    var birthRegion = ""
    var birthDistrict = ""
    var addressRegion = ""

    // The form as the observers check it: the same name, series, number and issuer, and the rest.
    val name: String get() = firstName
    val serie: String get() = passportSeries
    val number: String get() = passportNumber
    val givenBy: String get() = issuedBy
    var birthDate = ""
    var birthPlace = ""
    var country = ""
    var region = ""
    var address = ""
    var givenDate = ""
    var expiryDate = ""

    var passportType = "PASSPORT"
    var nameEmpty = false
    var passportId = 0
    var passportImageSet = false
    var propiskaImageSet = false
    var selfieImageSet = false

    /** The photos taken for the passport page, the registration page and the selfie. */
    var passportFile: File? = null
    var propiskaFile: File? = null
    var selfieFile: File? = null

    /** Which photo the camera is taking ("passport", "propiska", "selfie"). */
    var pendingImage = ""

    /** The backend's answer the form was filled from (back from the camera it keeps what was typed). */
    private var filledFrom: Any? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.requestPassport(COMPONENT_CODE, JsonObject())
    }

    override fun onAfterPause() {
        savedScroll = binding.scrollView.scrollY
    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        viewModel.scrollPosition.value = savedScroll
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.firstname.editText.addTextChangedListener(PassportFieldWatcher(0, this))
        binding.nameField.editText.addTextChangedListener(PassportFieldWatcher(0, this))
        binding.surnameInput.addTextChangedListener(PassportFieldWatcher(1, this))
        binding.middleNameInput.addTextChangedListener(PassportFieldWatcher(2, this))
        binding.serieInput.addTextChangedListener(PassportFieldWatcher(3, this))
        binding.numberInput.addTextChangedListener(PassportFieldWatcher(4, this))
        binding.pinflInput.addTextChangedListener(PassportFieldWatcher(5, this))
        binding.givenByInput.addTextChangedListener(PassportFieldWatcher(6, this))
        binding.birthMonthInput.addTextChangedListener(PassportFieldWatcher(8, this))
        binding.birthDateInput.doAfterTextChanged { birthDate = it.toString() }
        binding.birthPlaceInput.doAfterTextChanged { birthPlace = it.toString() }
        binding.countryInput.doAfterTextChanged { country = it.toString() }
        binding.regionInput.doAfterTextChanged { region = it.toString() }
        binding.addressInput.doAfterTextChanged { address = it.toString() }
        binding.givenDateInput.doAfterTextChanged { givenDate = it.toString() }
        binding.expiryDateInput.doAfterTextChanged { expiryDate = it.toString() }
        // The next button follows the form as it is typed.
        listOf(binding.nameField.editText, binding.surnameInput, binding.middleNameInput, binding.serieInput,
            binding.numberInput, binding.pinflInput, binding.givenByInput, binding.birthDateInput, binding.birthPlaceInput,
            binding.countryInput, binding.regionInput, binding.addressInput, binding.givenDateInput, binding.expiryDateInput)
            .forEach { it.doAfterTextChanged { validate() } }
        showPhotos()
    }

    override fun actions() {
        binding.backButton.setDebouncedClick(500) { findNavController().popBackStack() }
        binding.passportTypeButton.setDebouncedClick(500) { viewModel.passportTypeIndex.value = 0 }
        binding.otherTypeButton.setDebouncedClick(500) { viewModel.passportTypeIndex.value = 1 }
        binding.passportImage.setDebouncedClick(500) { takePhoto("passport") }
        binding.propiskaImage.setDebouncedClick(500) { takePhoto("propiska") }
        binding.selfiImage.setDebouncedClick(500) { takePhoto("selfie") }
        binding.birthDateInput.setOnClickListener { pickDate("birthday", binding.birthDateInput) }
        binding.givenDateInput.setOnClickListener { pickDate("givenPassportDate", binding.givenDateInput) }
        binding.expiryDateInput.setOnClickListener { pickDate("expirePassportDate", binding.expiryDateInput) }
        binding.nextButton.setDebouncedClick(500) { viewLifecycleOwner.lifecycleScope.launch { sendRequest() } }
    }

    override fun listenEvents() {
        val fill = PassportStateObserver(0, this)
        viewModel.getResult.observe(viewLifecycleOwner) { if (it !== filledFrom) { filledFrom = it; fill.onChanged(it) } }
        viewModel.propiskaImagePicked.observe(viewLifecycleOwner, PassportStateObserver(1, this))
        viewModel.setResult.observe(viewLifecycleOwner, PassportStateObserver(2, this))
        // PassportStateObserver's kind 3 colours the button from an emptied colour literal (it throws); here only its state follows.
        viewModel.formValid.observe(viewLifecycleOwner) { binding.nextButton.isEnabled = it }
        viewModel.scrollPosition.observe(viewLifecycleOwner, PassportDataObserver(0, this))
        viewModel.passportImagePicked.observe(viewLifecycleOwner, PassportDataObserver(1, this))
        viewModel.selfieImagePicked.observe(viewLifecycleOwner, PassportDataObserver(2, this))
        viewModel.updateResult.observe(viewLifecycleOwner, PassportDataObserver(3, this))
        viewModel.passportTypeIndex.observe(viewLifecycleOwner, PassportDataObserver(4, this))
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("passportImage")
            ?.observe(viewLifecycleOwner) { path -> if (path != null) photoTaken(File(path)) }
    }

    /** A date in a sheet; its button runs the first commit's [DatePickerAction] (checks the date, fills [input]). */
    private fun pickDate(fieldName: String, input: TextInputEditText) {
        val dialog = BottomSheetDialog(requireContext())
        val date = Ref.ObjectRef<Date>().apply { element = Date() }
        val picker = DatePicker(requireContext())
        val today = Calendar.getInstance()
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)) { _, y, m, d ->
            date.element = Calendar.getInstance().apply { set(y, m, d) }.time
        }
        val done = Button(requireContext()).apply { text = getString(android.R.string.ok) }
        val action = DatePickerAction(fieldName, date, this, input, dialog)
        done.setOnClickListener { action(it) }
        dialog.setContentView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker)
            addView(done)
        })
        dialog.show()
    }

    /** Asks for the camera, then opens the passport camera for one photo. */
    private fun takePhoto(image: String) {
        pendingImage = image
        askPermission(Manifest.permission.CAMERA, acceptedBlock = OpenPassportCameraAction(image, passportType, this))
            .onDeclined(PermissionResultHandler(this))
    }

    /** The camera's photo: shown in its place and counted for the form. */
    fun photoTaken(file: File) {
        when (pendingImage) {
            "propiska" -> { propiskaFile = file; viewModel.propiskaImagePicked.value = true }
            "selfie" -> { selfieFile = file; viewModel.selfieImagePicked.value = true }
            else -> { passportFile = file; viewModel.passportImagePicked.value = true }
        }
        showPhotos()
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("passportImage")
    }

    /** The photos taken so far, each in its place (the form's views are made anew after the camera). */
    private fun showPhotos() {
        mapOf<ImageView, File?>(binding.passportImage to passportFile, binding.propiskaImage to propiskaFile, binding.selfiImage to selfieFile)
            .forEach { (view, file) -> if (file != null) view.setImageBitmap(BitmapFactory.decodeFile(file.path)) }
    }

    private fun validate() = viewModel.validateFields(name, surname, middleName, birthDate, birthPlace, country, region,
        address, number, serie, pinfl, givenBy, givenDate, expiryDate, passportImageSet, propiskaImageSet, selfieImageSet)

    /** Sends the form and its photos (through the first commit's frame, see [PassportSendRequest]). */
    suspend fun sendRequest(): Any? =
        suspendCoroutineUninterceptedOrReturn { sendRequest(this, it) }

    companion object {
        const val COMPONENT_CODE = "PASSPORT"

        /** The form's scroll position, kept while the camera is open. */
        var savedScroll = 0

        /** Forgets the kept form state (after the passport was sent). */
        @JvmStatic
        fun resetState() {
            savedScroll = 0
        }

        @JvmStatic
        fun sendRequest(screen: PassportDataScreen, continuation: Continuation<*>): Any? =
            PassportSendRequest.sendRequest(screen, continuation)
    }
}
