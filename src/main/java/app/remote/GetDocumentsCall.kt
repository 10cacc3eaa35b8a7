/*
 * Takes no request key and simply returns settingService.getDocuments() from the given remote.
 */
package app.remote

suspend fun getDocumentsCall(remote: RemoteDataSource) =
    remote.settingService.getDocuments()
