package app.abroad

import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

// Sends the create request through the repository and posts every result to the screen.
fun AbroadListScreenVM.uptCreate(
        city: String,
        uptRequest: JsonObject
):suspend CoroutineScope.() -> Unit {
    // The returned block does nothing until a caller launches it, then suspends until the create
    // flow completes.
    return {
        repository.uptCreate(city, uptRequest)
            .collect(UptCreateCollector(this@uptCreate))
    }
}
