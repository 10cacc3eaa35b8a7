/*
 * Sends the key and page number unchanged to syvaZaService.getBranch and returns its result.
 */
package app.remote

suspend fun RemoteDataSource.syvaZaBranchesContinuation(key: String, page: Int) = syvaZaService.getBranch(key, page)
