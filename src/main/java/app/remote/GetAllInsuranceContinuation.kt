/*
 * Takes no arguments and returns the result of insuranceService.getAllInsurance from inside a
 * suspending function.
 */
package app.remote

suspend fun RemoteDataSource.getAllInsurance() = insuranceService.getAllInsurance()
