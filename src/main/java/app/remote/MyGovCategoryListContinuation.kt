package app.remote

/**
 * Both strings pass through positionally; swapping key and extra changes the request.
 */
suspend fun RemoteDataSource.myGovCategoryListContinuation(key: String, extra: String) = eEServiceInterface.getCategories(key, extra)
