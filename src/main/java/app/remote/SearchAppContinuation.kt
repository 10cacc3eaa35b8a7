/*
 * Takes no arguments and returns paymentService.getAllServices directly, with no token.
 */
package app.remote

suspend fun RemoteDataSource.searchApp() = this.paymentService.getAllServices()
