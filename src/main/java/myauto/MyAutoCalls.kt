package myauto

import app.error2.Result2
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uz.agrobank.mobile.newDataModel.myAuto.main.MyAutoListDataModel

/**
 * The user's cars (by PINFL) under the component code [query]: loading first, then the backend's
 * answer.
 */
fun MyAutoHolder.getMyAutoList(query: String, params: JsonObject): Flow<Result2<MyAutoListDataModel>> = flow {
    emit(Result2.loading())
    emit(CoroutineUtils.callApi { data.myAutoService.getVehiclesByPinfl(query, params) })
}

/** Adds a car (plate number and tech-passport in [params]); loading first, then the answer. */
fun MyAutoHolder.addCar(query: String, params: JsonObject): Flow<Result2<JsonObject>> = flow {
    emit(Result2.loading())
    emit(CoroutineUtils.callApi { app.remote.addCar(data, query, params) })
}
