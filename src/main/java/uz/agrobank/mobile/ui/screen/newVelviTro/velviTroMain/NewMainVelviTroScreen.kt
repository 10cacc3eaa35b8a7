package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import quavirix.NewMainVelviTroScreenArgs
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NewMainVelvitroScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import quavirix.VelviTroBaseFragment

/** One micro-loan product (arguments "velvitroId", the first commit's NewMainVelviTroScreenArgs, and "title"): its terms; the button starts the application. */
class NewMainVelviTroScreen :
    VelviTroBaseFragment<NewMainVelvitroScreenBinding>(NewMainVelvitroScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: NewVelviTroMainScreenVM by viewModels()

    companion object {
        /** The chosen product's id, read by the application's later steps. */
        var loanId: String? = null

        /** The chosen product's name, shown on the later steps. */
        var title: String? = null

        /** The application (bpr_id) the guarantor and insurance requests go to. */
        var guarantorId: String? = null

        /** The path the guarantor request is posted to. */
        var requestUrl: String? = null
    }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        loanId = NewMainVelviTroScreenArgs.fromBundle(requireArguments()).velvitroId.toString()
        title = arguments?.getString("title")
        binding.productTitle.text = title
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.value = Result2.defaultResult<Any>()
            viewModel.stateFlow.value = app.flow.CoroutineUtils.callApi {
                viewModel.scoringRepository.api.velvitroService.getVelvitroList("P3.1", JsonObject())
            }
        }
    }

    override fun actions() {
        binding.applyButton.setOnClickListener {
            findNavController().navigate(R.id.onlineVelviTroStep1, bundleOf("id" to loanId))
        }
        binding.addCardButton.setOnClickListener { findNavController().navigate(R.id.addCardScreen) }
        // A client not yet identified confirms their identity first (app.deposit.accept2.ScreenClickListener kind 10).
        binding.identifyButton.setOnClickListener { findNavController().navigate(R.id.identificationFirstScreen) }
    }

    override fun listenEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.collect { state ->
                val result = state as? Result2<*> ?: return@collect
                if (result.status == ResultStatus.SUCCESS) {
                    val product = (result.data as? uz.agrobank.mobile.newDataModel.credit.velvitroList.allList.NewVelvitroAllListDataModel)
                        ?.data?.response.orEmpty().firstOrNull { it.id.toString() == loanId }
                    binding.productTerms.text = product?.description
                } else if (result.status != ResultStatus.LOADING) {
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            }
        }
    }
}
