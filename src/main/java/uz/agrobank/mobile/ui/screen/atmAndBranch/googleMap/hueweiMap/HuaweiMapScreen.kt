/*
 * Shows every stored ATM and branch as a marker on the map view and places the camera. The page
 * reads the stored rows once when its view is built. It then redraws from both LiveData lists
 * whenever either one is published, including after the parent screen's requests succeed. Each
 * redraw clears all markers and rebuilds them.
 */
package uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.hueweiMap

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ui.hilt.HuaweiMapHiltFragment
import uz.agrobank.mobile.databinding.MapScreenBinding
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatVM
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.lastKnownPosition
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.reloadOnHostSuccess

/** The Huawei map page: one marker per stored ATM and branch, the camera at the device's position. */
class HuaweiMapScreen : HuaweiMapHiltFragment<MapScreenBinding>(MapScreenBinding::inflate) {

    /**
     * A separate instance per page, not the host's, so this page's loads publish only to this
     * page.
     */
    val viewModel: BankomatVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        viewModel.loadStored()
    }

    override fun actions() {}

    override fun listenEvents() {
        // Registered before the list observers. A success the host already holds is replayed on
        // observe and triggers loadStored.
        reloadOnHostSuccess(viewLifecycleOwner, viewModel)
        viewModel.atms.observe(viewLifecycleOwner) { showMarkers() }
        viewModel.filials.observe(viewLifecycleOwner) { showMarkers() }
    }

    private fun showMarkers() {
        val map = binding.mapMarkerView
        map.clearMarkers()
        // Either list may still be null before its first load; orEmpty lets the other list's
        // markers show on their own.
        val places = viewModel.atms.value.orEmpty() + viewModel.filials.value.orEmpty()
        // A place with no latitude or no longitude is put at 0.0 on that axis.
        places.forEach { map.addMarker(it.lat ?: 0.0, it.lon ?: 0.0, it.title) }
        val here = requireContext().lastKnownPosition()
        // When there is neither a known position nor any place, the camera is left where it is.
        when {
            here != null -> map.moveCamera(here.latitude, here.longitude)
            places.isNotEmpty() -> map.moveCamera(places[0].lat ?: 0.0, places[0].lon ?: 0.0)
        }
    }
}
