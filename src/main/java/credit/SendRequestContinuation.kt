package credit

import app.remote.RemoteDataSource

/**
 * The micro-loan screens' credit source (the app's remote source); the view models keep it for
 * their loan requests.
 */
class SendRequestContinuation(val api: RemoteDataSource)
