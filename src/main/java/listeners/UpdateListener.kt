package listeners

/** Told of one update: a tapped row, a changed pair, a new list (app/callbacks/DispatchingCallback's onUpdate). */
interface UpdateListener {
    fun onUpdate(update: Any?)
}
