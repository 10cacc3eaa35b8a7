package scanner

/** The card scanner opened for a result: [ResultCallback] gets what its activity answered. */
class CardScanner private constructor() {

    interface ResultCallback {
        fun onActivityResult(result: Any?)
    }
}
