/*
 * Wraps the list of document entries, which defaults to an empty list.
 */
package app.documents

data class Data(
    val list: List<DocumentInfo> = emptyList(),
)
