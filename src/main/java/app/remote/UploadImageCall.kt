package app.remote

/**
 * Takes the multipart part as already built and hands it to chatInterface.uploadFile.
 */
suspend fun uploadImageCall(remote: RemoteDataSource, requestKey: String, multipart: okhttp3.RequestBody) =
    remote.chatInterface.uploadFile(requestKey, multipart)
