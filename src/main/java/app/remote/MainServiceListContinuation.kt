package app.remote

/**
 * Takes no arguments and returns eEServiceInterface.getAllServices as is.
 */
suspend fun RemoteDataSource.mainServiceList() = eEServiceInterface.getAllServices()
