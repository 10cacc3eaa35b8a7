/*
 * Requires the document data; the action defaults to one with an empty step.
 */
package app.documents

data class DocumentResponse(
    val data: Data,
    val action: Action = Action()
)
