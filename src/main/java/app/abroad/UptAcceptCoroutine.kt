package app.abroad

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

// Sends the accept request through the repository and posts every result to the screen.
fun AbroadListScreenVM.uptAccept(
        city: String,
        uptRequest: JsonObject
):suspend CoroutineScope.() -> Unit {
    // The returned block does nothing until a caller launches it, then suspends until the accept
    // flow completes.
    return {
        repository.uptAccept(city, uptRequest)
            .collect(UptAcceptCollector(this@uptAccept))
    }
}
