package app.common

/** A view's measured size; null while it is not known. */
data class Size2(val width: Int?, val height: Int?)
