/*
 * After a short delay, makes sure preferences hold both a fingerprint and a device id, and
 * requests only the missing ones before calling proceed. Each branch calls proceed once. When a
 * value is requested, proceed runs inside the last callback, so the values are stored before it
 * runs.
 */
package app.splash

import android.content.Context
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import kotlinx.coroutines.delay
import uz.agrobank.mobile.ui.screen.splash.SplashVM

class CheckUpdateCoroutine(private val vm: SplashVM, private val context: Context) {
    suspend operator fun invoke() {
        delay(404L)
        // Fingerprint and device id are only requested when not stored yet
        if (vm.preferences.fingerPrint.isBlank() || vm.preferences.deviceId.isBlank()) {
            val fingerprinter = FingerprinterFactory.create(context)
            if (vm.preferences.fingerPrint.isBlank()) {
                fingerprinter.getFingerprint(
                    Fingerprinter.Version.V_5
                ) { fingerprint ->
                    vm.preferences.fingerPrint = fingerprint
                    // This is checked inside the callback, so the device id is requested only
                    // after the fingerprint is saved.
                    if (vm.preferences.deviceId.isBlank()) {
                        fingerprinter.getDeviceId(Fingerprinter.Version.V_5) {
                            vm.preferences.deviceId = it.deviceId
                            vm.proceed()
                        }
                    } else {
                        vm.proceed()
                    }
                }
            } else if (vm.preferences.deviceId.isBlank()) {
                // The fingerprint is already stored, so only the device id is fetched.
                fingerprinter.getDeviceId(Fingerprinter.Version.V_5) {
                    vm.preferences.deviceId = it.deviceId
                    vm.proceed()
                }
            } else {
                vm.proceed()
            }
        } else {
            vm.proceed()
        }
    }
}
