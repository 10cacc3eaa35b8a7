package app.remote

/**
 * Both extra strings go positionally to getServiceInfo; their order matters.
 */
suspend fun RemoteDataSource.myGovServicesInfoContinuation(key: String, extra: String, extra2: String) = eEServiceInterface.getServiceInfo(key, extra, extra2)
