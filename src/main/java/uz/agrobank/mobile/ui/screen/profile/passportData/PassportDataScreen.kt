package uz.agrobank.mobile.ui.screen.profile.passportData

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.error2.Result2
import app.passportdata.PassportDataBaseFragment
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import model2.PassportDataResponse
import ov.setDebouncedClick
import utils.UiUtils
import uz.agrobank.mobile.databinding.NewPassportDataBinding

/**
 * The user's passport data as the backend holds it (names, series and number, dates, place,
 * PINFL, address), loaded through [PassportDataVM].
 */
class PassportDataScreen : PassportDataBaseFragment<NewPassportDataBinding>(NewPassportDataBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: PassportDataVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {
        viewModel.requestPassport(COMPONENT_CODE, JsonObject())
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.backButton.setDebouncedClick(500) { findNavController().popBackStack() }
    }

    override fun listenEvents() {
        viewModel.getResult.observe(viewLifecycleOwner) { showPassport(it) }
    }

    private fun showPassport(result: Result2<Any?>) {
        when (ResultStatus.statusCode(result.status)) {
            0 -> {
                UiUtils.hideLoading()
                val p = (result.data as? PassportDataResponse)?.data?.passportData ?: return
                binding.surnameEdit.setText(p.surname)
                binding.firstNameEdit.setText(p.name)
                binding.middleNameEdit.setText(p.middlename)
                binding.seriesEdit.setText(p.serie)
                binding.numberEdit.setText(p.number)
                binding.birthDateEdit.setText(p.birthDate)
                binding.issueDateEdit.setText(p.givenDate)
                binding.expiryEdit.setText(p.expiryDate)
                binding.placeEdit.setText(p.givenBy)
                binding.pinEdit.setText(p.pinfl)
                binding.addressEdit.setText(p.address)
            }
            1 -> {
                UiUtils.hideLoading()
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            2 -> UiUtils.showNetworkError(requireContext(), false)
        }
    }

    companion object {
        const val COMPONENT_CODE = "PASSPORT"
    }
}
