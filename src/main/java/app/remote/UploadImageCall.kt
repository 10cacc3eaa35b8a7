package app.remote

/**
 * Takes the multipart part as already built and hands it to chatInterface.uploadFile.
 */
suspend fun uploadImageCall(remote: RemoteDataSource, requestKey: String, multipart: r9.b0_2) =
    remote.chatInterface.uploadFile(requestKey, multipart)
