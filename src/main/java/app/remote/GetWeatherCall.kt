/*
 * Calls settingService.getWeather with the request key alone and returns its result.
 */
package app.remote

suspend fun getWeatherCall(remote: RemoteDataSource, requestKey: String) =
    remote.settingService.getWeather(requestKey)
