package app.abroad

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

// Requests the info through the repository and posts every result to the screen.
fun AbroadListScreenVM.uptGetInfo(
        city: String,
        uptRequest: JsonObject
):suspend CoroutineScope.() -> Unit {
    // The returned block does nothing until a caller launches it, then suspends until the info
    // flow completes.
    return {
        repository.uptGetInfo(city, uptRequest)
            .collect(UptGetInfoCollector(this@uptGetInfo))
    }
}
