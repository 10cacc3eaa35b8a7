/*
 * Takes no arguments; it waits on signService.fetchPrivacyPolicy and returns that result as it is.
 */
package app.remote

suspend fun RemoteDataSource.ofertaContinuation() = signService.fetchPrivacyPolicy()
