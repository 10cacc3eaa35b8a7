package session

import app.repository.RemoteDataSource
import datasource.DataSourceRef

/** The history's side of the session: when it ends, the history kept on the device is forgotten. */
class SessionHelper(override val dataSource: RemoteDataSource) : DataSourceRef {

    suspend fun endSession() = dataSource.refreshSession()
}
