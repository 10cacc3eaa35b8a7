package exceptions

/**
 * A mode value (document type, image size or format) that no branch handles.
 */
class UnknownModeException : IllegalStateException("Unknown mode")
