package sessiondata

import app.remote.RemoteDataSource

// Active sessions of the user: list and end them through the backend.
class UserSessionsRepository(remote: RemoteDataSource) {
    val apiHelper = ApiHelper(remote)
}
