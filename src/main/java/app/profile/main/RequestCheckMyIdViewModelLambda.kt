/*
 * Runs the MyId check for the profile screen model. MyIdCheckRepositoryLambda becomes a cold flow
 * whose request work runs on the IO dispatcher, and CheckMyIdCollector stores each emitted result
 * in checkMyIdResult. The caller stays suspended until both the default result and the response
 * are stored, or the request throws.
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

class RequestCheckMyIdViewModelLambda(
    private val viewModel      : ProfilMainScreenVM,
    private val userId         : String,
    private val requestBody    : JsonObject
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope                   : CoroutineScope
    ) {
        flow(MyIdCheckRepositoryLambda(
                 repository      = viewModel.repository,
                 userId          = userId,
                 requestBody     = requestBody
            ))
            .flowOn(Dispatchers.IO)
            .collect(CheckMyIdCollector(
            viewModel = viewModel)
        )
    }

    class CheckMyIdCollector(
        private val viewModel    : ProfilMainScreenVM
    ) : FlowCollector<Result2<Any?>> {
        /**
         * Called in the collecting coroutine's context, since flowOn only shifts the upstream. The
         * second call overwrites the default result with the response.
         */
        override suspend fun emit(
            value               : Result2<Any?>
        ) = viewModel.checkMyIdResult.setValue(value)
    }
}
