package organization

/**
 * What the identification SDK hands back when it finishes: the result only, or the result with
 * the face image.
 */
enum class ResultStrategy {
    RESULT_ONLY,
    RESULT_WITH_IMAGE,
}
