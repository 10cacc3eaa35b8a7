/*
 * Returns settingService.getWidgetsState() from the remote, sending no key or body.
 */
package app.remote

suspend fun getWidgetsStateCall(remote: RemoteDataSource) =
    remote.settingService.getWidgetsState()
