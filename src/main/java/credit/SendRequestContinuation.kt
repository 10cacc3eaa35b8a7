package credit

import app.local.VelvitroLocalDataSource
import app.remote.RemoteDataSource

/**
 * The micro-loan screens' credit source (the app's remote source, and the device's cache of the
 * showcase's microloan offers); the view models keep it for their loan requests.
 */
class SendRequestContinuation(val api: RemoteDataSource, val localDataSource: VelvitroLocalDataSource? = null)
