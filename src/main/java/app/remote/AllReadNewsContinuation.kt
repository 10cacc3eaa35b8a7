/*
 * Calls notificationService.markAllReadByType with the fixed type string "news".
 */
package app.remote

suspend fun RemoteDataSource.allReadNews() = notificationService.markAllReadByType("news")
