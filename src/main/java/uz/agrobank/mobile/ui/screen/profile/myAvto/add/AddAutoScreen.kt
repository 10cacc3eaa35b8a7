/*
 * Adds a car. Typing in either field sends both values to the view model, and its canSend result
 * enables the save button. Save posts the user id with the plate and tech-passport, trimmed and
 * upper-cased. The add result shows a loading dialog, then either returns to the previous screen
 * or shows the error dialog.
 */
package uz.agrobank.mobile.ui.screen.profile.myAvto.add

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import addauto.AddAutoBaseFragment
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import utils.UiUtils
import uz.agrobank.mobile.databinding.AddAutoScreenBinding

/** Adds a car by plate number and tech-passport; an added car returns to the list. */
class AddAutoScreen : AddAutoBaseFragment<AddAutoScreenBinding>(AddAutoScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: AddAutoScreenViewModel by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Stays disabled until canSend reports both fields as non-blank.
        binding.addAutoSave.isEnabled = false
    }

    override fun actions() {
        binding.addAutoBack.setOnClickListener { findNavController().popBackStack() }
        // Both watchers send both fields, so the check always sees the current pair.
        binding.addAutoPlateNumber.doAfterTextChanged { inputChanged() }
        binding.addAutoTechPassport.doAfterTextChanged { inputChanged() }
        binding.addAutoSave.setOnClickListener {
            val body = JsonObject()
            body.addProperty("uuid", localStorage.userId)
            // Trimmed and upper-cased here, so " aa 123 " and "AA 123" send the same plate.
            body.addProperty("plateNumber", binding.addAutoPlateNumber.text.toString().trim().uppercase())
            body.addProperty("techPassport", binding.addAutoTechPassport.text.toString().trim().uppercase())
            viewModel.addCar(COMPONENT_CODE, body)
        }
    }

    private fun inputChanged() {
        viewModel.onInputChanged(binding.addAutoPlateNumber.text.toString(), binding.addAutoTechPassport.text.toString())
    }

    override fun listenEvents() {
        viewModel.canSend.observe(viewLifecycleOwner) { binding.addAutoSave.isEnabled = it }
        viewModel.addResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    findNavController().popBackStack()
                }
                else -> {
                    // Every status other than LOADING and SUCCESS lands here; the loading dialog
                    // is closed before the error dialog opens.
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "MY_AUTO_ADD"
    }
}
