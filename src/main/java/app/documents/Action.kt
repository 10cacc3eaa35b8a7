/*
 * Carries a single step string, empty by default, alongside document responses.
 */
package app.documents

data class Action(
    val step: String = ""
)
