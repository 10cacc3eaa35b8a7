package app.remote

import request.MyIdRequest

/**
 * The only call here taking a typed MyIdRequest rather than a JsonObject, passed unchanged to
 * settingService.
 */
suspend fun RemoteDataSource.setPassportData(requestId: String, body: MyIdRequest) =
    settingService.setPassportData(requestId, body)
