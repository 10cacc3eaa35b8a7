/*
 * Forwards every credit-info result from the repayment flow into the creditInfo channel.
 */
package app.repayment

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.newVelviTro.repayment.RedemptionVM

internal suspend fun RedemptionVM.creditGetInfo(hash: String, visitorId: JsonObject) {
        repayment.creditGetInfo(hash, visitorId).collect {
            creditInfo.send(it)
        }
    }
