/*
 * Collects each value emitted by the repository's resend-OTP flow into resendOtpResponse,
 * suspending until the flow completes.
 */
package app.otp

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.auth.verifyOtp.VerifyOtpVM

suspend fun VerifyOtpVM.resendOtp(phone: String, sessionId: String, requestBody: JsonObject) {
    repository.resendOtp(phone, sessionId, requestBody)
        .collect {
            resendOtpResponse.value = it
        }
}
