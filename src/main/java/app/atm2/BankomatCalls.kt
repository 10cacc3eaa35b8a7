package app.atm2

import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.RemoteDataSource
import app.remote.getWeatherCall
import uz.agrobank.mobile.newDataModel.atmList.networkModel.BankomatAtmResponse

/**
 * The ATM or branch list of one kind ("atm", "fillials") under the component code [componentCode],
 * as a [Result2] of the backend's answer.
 */
suspend fun RemoteDataSource.atmsAndBranches(componentCode: String, type: String): Result2<BankomatAtmResponse> =
    CoroutineUtils.callApi(app.remote.BankomatsFetch(this, componentCode, type))

/** The weather for [city], as a [Result2] of the backend's answer. */
suspend fun RemoteDataSource.getWeather(city: String) = CoroutineUtils.callApi { getWeatherCall(this, city) }

