/*
 * Loads the search categories from paymentService; the call takes no arguments.
 */
package app.remote

suspend fun RemoteDataSource.searchCategoryApp() = paymentService.getSearchCategories()
