/*
 * Forwards both dates and the text, in order, to paymentService.getPaymentPdf.
 */
package app.remote

suspend fun RemoteDataSource.getTransaction(fromDate:String,toDate:String,text:String) = paymentService.getPaymentPdf(fromDate, toDate ,text)
