package uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.callbacks.ResultStatus
import uz.agrobank.mobile.newDataModel.atmList.uiModel.FilialsUI

/**
 * The device's last known position (GPS, then network), or null when there is none or the
 * location permission is not granted.
 */
@SuppressLint("MissingPermission")
fun Context.lastKnownPosition(): Location? = try {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
} catch (e: SecurityException) {
    null
}

/** Sets each item's distance in metres from [from] and orders the items nearest first. */
fun List<FilialsUI>.byDistanceFrom(from: Location?): List<FilialsUI> {
    if (from == null) return this
    val result = FloatArray(1)
    forEach {
        Location.distanceBetween(from.latitude, from.longitude, it.lat ?: 0.0, it.lon ?: 0.0, result)
        it.distance = result[0].toDouble()
    }
    return sortedBy { it.distance }
}

/**
 * A page of [BankomatsAndATMScreen] (or its Huawei twin) reloads the stored places each time one of the host's
 * requests has succeeded (the rows are stored before the success is handed on).
 */
fun Fragment.reloadOnHostSuccess(owner: LifecycleOwner, vm: BankomatVM) {
    val host = (parentFragment as? BankomatsAndATMScreen)?.viewModel
        ?: (parentFragment as? uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.hueweiMap.BankomatsAndATMHuaweiScreen)?.viewModel
        ?: return
    host.atmHandler.result.observe(owner) { if (it.status == ResultStatus.SUCCESS) vm.loadStored() }
    host.filialHandler.result.observe(owner) { if (it.status == ResultStatus.SUCCESS) vm.loadStored() }
}
