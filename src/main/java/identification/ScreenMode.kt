package identification

/**
 * What an identification session captures: the document and then the face, or the face only.
 * [of] reads the entry type of a MyIdConfig (2 = face only; anything else = document and face).
 */
enum class ScreenMode {
    DOCUMENT_AND_FACE,
    FACE_ONLY;

    companion object {
        @JvmStatic
        fun of(entryType: Int): ScreenMode = if (entryType == 2) FACE_ONLY else DOCUMENT_AND_FACE
    }
}
