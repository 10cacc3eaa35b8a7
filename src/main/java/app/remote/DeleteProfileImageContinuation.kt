/*
 * Forwards three query strings, in order, to settingService.deleteProfileImage; no body.
 */
package app.remote

suspend fun RemoteDataSource.deleteProfileImage(query: String, query2: String, query3: String) = settingService.deleteProfileImage(query, query2, query3)
