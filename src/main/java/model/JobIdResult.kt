package model

/**
 * The id of an identification job; null when the response had none.
 */
data class JobIdResult(val jobId: String?)
