/*
 * One document entry: a title and a link, both empty when absent.
 */
package app.documents

data class DocumentInfo(
    val title: String = "",
    val link: String = "",
)
