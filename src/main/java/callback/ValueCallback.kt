package callback

/**
 * Receives one value from a list or a view (a moved widget list, a dragged row).
 */
fun interface ValueCallback {
    fun onValue(value: Any?)
}
