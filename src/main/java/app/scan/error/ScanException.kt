package app.scan.error

/** A card scan that failed without a cause of its own (the scanner's result names it). */
class ScanException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
