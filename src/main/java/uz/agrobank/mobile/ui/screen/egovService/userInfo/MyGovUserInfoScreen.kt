/*
 * Uses EgovServiceInfoScreenVM, but viewModels gives this fragment its own instance. It calls
 * getUserData with a body holding the numeric service id and the user's uuid. The userData answer
 * sets the title and replaces MyGovUserInfoAdapter's responses. Back pops the screen. The main
 * button sets the activity's bottom navigation to the main item instead of navigating from here.
 */
package uz.agrobank.mobile.ui.screen.egovService.userInfo

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import app.ui.govuserinfo.BindingHiltFragment
import com.google.gson.JsonObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import ui.adapters.MyGovUserInfoAdapter
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.MyGovUserInfoScreenBinding
import uz.agrobank.mobile.newDataModel.eService.myGov.info.UserInfoMyGovModel
import uz.agrobank.mobile.ui.screen.egovService.EgovServiceInfoScreenVM

/**
 * The user's data from the state registry for one service (argument "myGovServiceId"), in
 * titled groups; users who are not identified get the backend's refusal.
 */
class MyGovUserInfoScreen : BindingHiltFragment<MyGovUserInfoScreenBinding>(MyGovUserInfoScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    val viewModel: EgovServiceInfoScreenVM by viewModels()

    val adapter = MyGovUserInfoAdapter()

    override fun onBeforeViewCreatedNetworkRequests() {
        val body = JsonObject()
        // The argument arrives as text. A missing argument or anything that is not a whole number
        // is sent as 0: "42" gives 42, "4a" gives 0.
        body.addProperty("serviceId", arguments?.getString("myGovServiceId")?.toIntOrNull() ?: 0)
        body.addProperty("uuid", localStorage.userId)
        // COMPONENT_CODE fills the parameter that getUserData names userId.
        viewModel.getUserData(COMPONENT_CODE, body)
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // Sets the static flag every time the view is built; nothing in this screen sets it back
        // to 0.
        screenFlag = 1
        binding.myGovUserInfoRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.myGovUserInfoRecycler.adapter = adapter
    }

    override fun actions() {
        binding.myGovUserInfoBack.setOnClickListener { findNavController().popBackStack() }
        binding.myGovUserInfoMain.setOnClickListener {
            // Nothing happens if the activity has no view with this id.
            requireActivity().findViewById<BottomNavigationView>(R.id.container_bottomnav_view)?.selectedItemId = R.id.mainScreen
        }
    }

    override fun listenEvents() {
        viewModel.userData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> UiUtils.showLoading(requireContext(), false)
                ResultStatus.SUCCESS -> {
                    UiUtils.hideLoading()
                    val data = (result.data as? UserInfoMyGovModel)?.data
                    binding.myGovUserInfoTitle.text = data?.title
                    adapter.responses.clear()
                    // If the data or its response list is missing, the list is left empty.
                    adapter.responses.addAll(data?.response.orEmpty())
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    UiUtils.hideLoading()
                    twoTypeErrorDialog(result.dataError, requireContext(), childFragmentManager)
                }
            }
        }
    }

    companion object {
        const val COMPONENT_CODE = "MY_GOV_USER_INFO"

        /** 1 once the screen has been shown. */
        @JvmField
        var screenFlag = 0
    }
}
