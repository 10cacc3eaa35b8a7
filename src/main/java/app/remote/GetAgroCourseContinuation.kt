package app.remote

/**
 * Passes userId and lang through unchanged to settingService.getAgroCourse, in that order.
 */
suspend fun RemoteDataSource.getAgroCourse(userId: String , lang: String)=settingService.getAgroCourse(userId,lang)
