package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.newDeposit.fetchInto

/** Asks the backend for a loan's payment schedule (by its anketa); the answer lands in [VelviTroGraphVM.graphData]. */
fun VelviTroGraphVM.loadGraph(key: String, anketa: String?) {
    val body = JsonObject()
    body.addProperty("anketa", anketa)
    val api = repository.dependencies
    fetchInto(graphData) { api.velvitroService.getVelvitroGraph(key, body) }
}
