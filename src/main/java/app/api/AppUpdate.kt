package app.api

/**
 * The "data" of v1/settings/checkupdate as SplashVM reads it: whether an update is required and where
 * the store page is, the minimal version and its release notes.
 */
data class AppUpdate(
    val requiredUpdate: Boolean? = null,
    val storeRedirectUrl: String? = null,
    val minVersion: String? = null,
    val releaseNotes: ReleaseNotes = ReleaseNotes()
)

/** Release notes per language; only the Russian texts are read. */
class ReleaseNotes(private val textRu: List<ReleaseNote?>? = null) {
    fun getTextRu(): List<ReleaseNote?> = textRu ?: emptyList()
}

class ReleaseNote(val text: String? = null)
