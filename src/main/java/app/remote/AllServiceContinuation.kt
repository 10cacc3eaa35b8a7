package app.remote

/**
 * Takes no arguments and sends no request id, unlike the body-carrying calls here; the result is
 * whatever showCaseService.getServices returns.
 */
suspend fun RemoteDataSource.allService() = showCaseService.getServices()
