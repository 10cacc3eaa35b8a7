/*
 * Runs GetAllCategoriesLambda, built from the view model's repository, screen name and uuid, as
 * the body of a flow, and stores each Result2 it emits in screenNameState.
 */
package app.egov2

import app.api.GetAllCategoriesLambda
import app.error2.Result2
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovServicesVM

class GetAllCategoriesCoroutine {

    class CategoryValueCollector<T>(private val vm: MyGovServicesVM) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            vm.screenNameState.value = value
        }

    }
}

suspend fun getAllCategories(vm: MyGovServicesVM, screenName: String,uuid :String) {
    val flow = kotlinx.coroutines.flow.flow<Result2<*>>(
        GetAllCategoriesLambda(
            vm.egovRepository,
            screenName,
            uuid
        )
    )
    // Suspends until the lambda returns, and each later emission overwrites the earlier one.
    flow.collect(GetAllCategoriesCoroutine.CategoryValueCollector<Result2<*>>(vm))
}
