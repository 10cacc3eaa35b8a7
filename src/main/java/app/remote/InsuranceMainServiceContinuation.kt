package app.remote

/**
 * Takes no token or body; calls the insurance service's getMainService with no arguments.
 */
suspend fun RemoteDataSource.insuranceMainService() = this.insuranceService.getMainService()
