/*
 * Calls syvaZaService.getRegions with only a request key and no body, returning its result.
 */
package app.remote

suspend fun getSyvaZaRegionsCall(remote: RemoteDataSource, requestKey: String) =
    remote.syvaZaService.getRegions(requestKey)
