package app.abroad

import kotlinx.coroutines.CoroutineScope
import uz.agrobank.mobile.ui.screen.p2p.abroad.AbroadListScreenVM

// Loads the transfers page from the repository and posts every result to the screen.
fun AbroadListScreenVM.internationalTransfersPage(
        first: String,
        second: String
):suspend CoroutineScope.() -> Unit {
    // The returned block does nothing until a caller launches it in a scope, and collection
    // suspends there until the flow completes.
    return {
        repository.internationalTransfersPage(first, second)
            .collect(InternationalTransfersCollector(this@internationalTransfersPage))
    }
}
