/*
 * Takes no arguments and returns settingService.getOfertaSetting's result, sending no token.
 */
package app.remote

suspend fun RemoteDataSource.ofertaSetting() = this.settingService.getOfertaSetting()
