package app.remote

/**
 * Takes no arguments and returns whatever signService.getPublicSettings returns.
 */
suspend fun RemoteDataSource.getPublic() = signService.getPublicSettings()
