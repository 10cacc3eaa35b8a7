package uz.agrobank.mobile.ui.screen.profile.personalData

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.github.florent37.runtimepermission.kotlin.askPermission
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import personaldata.PersonalFieldFocusListener
import personaldata.ShowImagePickerDialog
import personaldata.UploadImageFrames
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import android.graphics.Color
import android.content.res.ColorStateList
import android.widget.EditText
import android.widget.TextView
import app.utils.hide
import app.utils.show
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import personaldata.EmailTextWatcher
import personaldata.SpaceTrimWatcher
import androidx.fragment.app.viewModels
import app.callbacks.ResultStatus
import app.error2.Result2
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import personaldata.PersonalDataFieldWatcher
import personaldata.PersonalDataFieldWatcherAlt
import personaldata.ViewBindingHiltFragment
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PersonalDataScreenBinding
import uz.agrobank.mobile.newDataModel.user.personalData.GetUserDataResponse
import uz.agrobank.mobile.newDataModel.user.personalData.UserData

/**
 * The user's name and e-mail as the backend holds them; edits are checked as typed (names not
 * blank, e-mail empty or an address, something changed) and saved with the keyboard's done action.
 */
class PersonalDataScreen : ViewBindingHiltFragment<PersonalDataScreenBinding>(PersonalDataScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: PersonalDAtaVM by viewModels()

    /** The data the backend gave, which the form is compared with. */
    @JvmField
    var formData: UserData? = null

    var isSaving = false

    /** The data the backend gave, as the e-mail and middle-name watchers name it. */
    val profileData: UserData? get() = formData

    /** Set when the user removed the photo; a newly picked one clears it. */
    var imageRemoved = false

    /** The pending e-mail check that EmailTextWatcher shows after a pause in typing. */
    var emailValidationJob: Job? = null

    /** The user has no photo (the avatar sheet then hides its remove row's icon and text). */
    val isPhotoEmpty = MutableLiveData(true)

    /** isPhotoEmpty as callbacks.MultiCallback (kind 5, a photo picked from the gallery) names it. */
    val noImage get() = isPhotoEmpty

    /** The photo chosen for the avatar, before it is compressed and sent. */
    var imageFile: File? = null

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.getUserData(COMPONENT_CODE, JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.firstNameInput.addTextChangedListener(PersonalDataFieldWatcher(this))
        binding.lastNameInput.addTextChangedListener(PersonalDataFieldWatcherAlt(this))
        binding.middleNameInput.addTextChangedListener(SpaceTrimWatcher(this))
        binding.email.editText.addTextChangedListener(EmailTextWatcher(this))
        binding.lastNameInput.onFocusChangeListener = PersonalFieldFocusListener(this, 0)
        binding.numberValue.editText?.onFocusChangeListener = PersonalFieldFocusListener(this, 1)
        binding.profileImage.setOnClickListener {
            askPermission(Manifest.permission.CAMERA, acceptedBlock = ShowImagePickerDialog(this))
        }
        binding.email.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) viewLifecycleOwner.lifecycleScope.launch { PersonalDataSaveAction(this@PersonalDataScreen)() }
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    override fun listenEvents() {
        viewModel.getUserDataResult.observe(viewLifecycleOwner) { showUserData(it) }
        viewModel.setUserDataResult.observe(viewLifecycleOwner) { showSaved(it) }
        viewModel.canSave.observe(viewLifecycleOwner) { binding.inputLayout.error = null }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uploadImageResult.collect { showPhotoChanged(it) } }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.deleteImageResult.collect { showPhotoChanged(it) } }
    }

    private fun validate() {
        viewModel.validateInputs(email(), binding.firstNameInput.text.toString(), binding.lastNameInput.text.toString(),
            binding.middleNameInput.text.toString(), formData)
    }

    private fun email() = binding.inputLayout.editText?.text?.toString().orEmpty().trim()

    /** Sends the form to the backend when it may be saved; an e-mail that is not an address is marked. */
    fun saveData() {
        validate()
        if (viewModel.canSave.value != true) {
            if (email().isNotEmpty() && !PersonalDAtaVM.EMAIL.matches(email()))
                binding.inputLayout.error = getString(R.string.error_email_validation)
            return
        }
        isSaving = true
        val body = JsonObject()
        body.addProperty("email", email())
        body.addProperty("firstname", binding.firstNameInput.text.toString().trim())
        body.addProperty("lastname", binding.lastNameInput.text.toString().trim())
        body.addProperty("surname", binding.middleNameInput.text.toString().trim())
        UiUtils.showLoading(requireContext(), false)
        viewModel.setUserData(COMPONENT_CODE, body)
    }

    /** Takes a field's error line away (the reverse of EmailTextWatcher's error). */
    fun clearError(error: TextView, layout: TextInputLayout, edit: EditText) {
        error.hide()
        layout.setDefaultHintTextColor(ColorStateList.valueOf(Color.GRAY))
        edit.setBackgroundResource(R.drawable.back_enter_number)
    }

    /** The e-mail field's error line, when the done key comes while a save is under way. */
    fun showError() {
        binding.email.error.show()
        binding.email.error.text = getString(R.string.error_email_validation)
    }

    private fun showUserData(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                val user = (result.data as? GetUserDataResponse)?.data?.userData ?: return
                formData = user
                binding.firstNameInput.setText(user.firstname)
                binding.lastNameInput.setText(user.lastname)
                binding.middleNameInput.setText(user.surname)
                binding.inputLayout.editText?.setText(user.email)
                binding.numberValue.editText?.setText(user.phone)
                isPhotoEmpty.value = user.photo.isNullOrEmpty()
            }
            1 -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> UiUtils.showNetworkError(requireContext(), false)
        }
    }

    private fun showSaved(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                isSaving = false
                UiUtils.hideLoading()
                Toast.makeText(requireContext(), getString(R.string.success_message_edit), Toast.LENGTH_SHORT).show()
                viewModel.getUserData(COMPONENT_CODE, JsonObject())
            }
            1 -> {
                isSaving = false
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> {
                isSaving = false
                UiUtils.showNetworkError(requireContext(), false)
            }
        }
    }

    /** The avatar sheet's gallery row: a picture from the phone's gallery. */
    fun pickFromGallery() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY)
    }

    /** The avatar sheet's camera row: a photo from the phone's camera. */
    fun takePhoto() {
        startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
    }

    /** The avatar sheet's remove row: the photo is deleted at the backend. */
    fun removePhoto() {
        viewModel.deleteProfileImage(COMPONENT_CODE, "", localStorage.userId)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        val file = File(requireContext().cacheDir, "avatar_${System.currentTimeMillis()}.jpg")
        when (requestCode) {
            REQUEST_GALLERY -> {
                val uri: Uri = data?.data ?: return
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                } ?: return
            }
            REQUEST_CAMERA -> {
                @Suppress("DEPRECATION")
                val photo = data?.extras?.get("data") as? Bitmap ?: return
                file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
            else -> return
        }
        imageFile = file
        viewLifecycleOwner.lifecycleScope.launch { uploadImage() }
    }

    /** Compresses the chosen photo and sends it (through the first commit's frame, see [UploadImageFrames]). */
    suspend fun uploadImage(): Any? =
        suspendCoroutineUninterceptedOrReturn { resumeUploadImage(this, it) }

    /** Sends the compressed photo as the avatar. */
    fun sendPhoto(file: File) {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType()))
        viewModel.uploadProfileImage(COMPONENT_CODE, localStorage.userId, part, emptyList())
    }

    private fun showPhotoChanged(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                viewModel.getUserData(COMPONENT_CODE, JsonObject())
            }
            1 -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> UiUtils.showNetworkError(requireContext(), false)
            3 -> UiUtils.showLoading(requireContext(), false)
        }
    }

    companion object {
        const val COMPONENT_CODE = "PERSONAL"
        const val REQUEST_GALLERY = 1
        const val REQUEST_CAMERA = 2

        @JvmStatic
        fun resumeUploadImage(screen: PersonalDataScreen, continuation: Continuation<*>): Any? =
            UploadImageFrames.uploadImage(screen, continuation)

        @JvmStatic
        fun isValidEmail(s: CharSequence?): Boolean = s != null && PersonalDAtaVM.EMAIL.matches(s)

        @JvmStatic
        fun isValidInput(s: String): Boolean = isValidEmail(s)

        /** Read by the field watchers before each check (no other use). */
        @JvmField
        var initMarker = 0
    }
}
