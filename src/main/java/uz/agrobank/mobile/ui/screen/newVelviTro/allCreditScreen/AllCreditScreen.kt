/*
 * Lists the user's credits and opens a credit's schedule screen when one is tapped. initView asks
 * AllCreditVM.loadCredits for key "CREDIT". listenEvents collects creditState on the view's
 * lifecycle scope and renders each SUCCESS as one row per credit. A LOADING state is ignored, and
 * any other status opens twoTypeErrorDialog. States that are not Result2 are skipped.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AllCreditScreenBinding
import androidx.lifecycle.lifecycleScope
import app.error2.Result2
import kotlinx.coroutines.launch
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto
import uz.agrobank.mobile.ui.screen.newDeposit.showRows
import allcredit.HiltAllCreditBaseFragment
import uz.agrobank.mobile.newDataModel.credit.getUserCredit.UserCreditsModel
/** The user's loans and approved applications; a loan opens its repayment. */
class AllCreditScreen :
    HiltAllCreditBaseFragment<AllCreditScreenBinding>(AllCreditScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    /**
     * viewModels() scopes the view model to this fragment and creates it on first access, which
     * here is initView.
     */
    val viewModel: AllCreditVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // The answer is not returned here; it arrives through creditState, which listenEvents
        // collects.
        viewModel.loadCredits("CREDIT")
    }

    override fun actions() {}

    override fun listenEvents() {
        // Collecting on the view lifecycle's scope ends with the view, so binding is never touched
        // after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.creditState.collect { state ->
                val result = state as? Result2<*> ?: return@collect
                // Three cases: SUCCESS draws the rows, LOADING does nothing, and every other
                // status shows the error dialog.
                if (result.status == ResultStatus.SUCCESS) {
                    // A wrong model type, a null data or a null list all become an empty list, so
                    // the screen shows no rows instead of failing.
                    val credits = (result.data as? UserCreditsModel)?.data?.creditList.orEmpty()
                    // Rows are mapped from credits in order, so row index i is credits[i]; for
                    // example, tapping the second row sends credits[1].anketa as "anketa".
                    binding.creditList.showRows(credits.map { "${it.name} · ${it.taken} · ${it.percent}% · ${it.exp}" }) { i ->
                        findNavController().navigate(R.id.velvitroGraphScreen, bundleOf("anketa" to credits[i].anketa))
                    }
                } else if (result.status != ResultStatus.LOADING) {
                // dataError is passed as it is, with the fragment's own child manager, so the
                // dialog belongs to this screen.
                twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
            }
            }
        }
    }
}
