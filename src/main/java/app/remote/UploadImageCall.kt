package app.remote

/**
 * Takes the multipart part as already built and hands it to chatInterface.uploadFile.
 */
suspend fun uploadImageCall(remote: RemoteDataSource, requestKey: String, multipart: okhttp3.RequestBody) =
    remote.chatInterface.uploadFile(requestKey, multipart)

/**
 * The same call as an object that the result helpers run: it answers with the server's response.
 */
class UploadImageCall(
    private val remote: RemoteDataSource,
    private val requestKey: String,
    private val multipart: okhttp3.RequestBody,
) : suspend () -> retrofit2.Response<com.google.gson.JsonObject> {
    override suspend fun invoke() = uploadImageCall(remote, requestKey, multipart)
}
