/*
 * Logs the user out for the profile screen model. UserLogoutRepositoryLambda runs as a cold flow
 * on the IO dispatcher, and UserLogoutCollector writes each result into logoutResult. Each invoke
 * rebuilds and collects the flow, so every call sends a new request.
 */
package app.profile.main

import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.ui.screen.profile.main.ProfilMainScreenVM

class UserLogoutViewModelLambda(
    private val viewModel      : ProfilMainScreenVM,
    private val userId         : String,
    private val requestBody    : JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        scope                  : CoroutineScope
    ) {
        flow(UserLogoutRepositoryLambda(viewModel.repository, userId, requestBody))
            .flowOn(Dispatchers.IO).collect(UserLogoutCollector(viewModel))
    }
    class UserLogoutCollector(
        private val viewModel  : ProfilMainScreenVM
    ) : FlowCollector<Result2<Any?>> {
        override suspend fun emit(
            value               : Result2<Any?>
        ) {
            // Runs in the collecting coroutine's context, not on IO. The default result is stored
            // first and then replaced by the response.
            viewModel.logoutResult.value = value
        }
    }
}
