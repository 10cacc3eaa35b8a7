package app.scan.flow

/** The flow of one card scan: searching frames for a card number, then processing the card. */
interface ScanFlow {

    /** Where the scan stands; the scan activity shows its processing views in [Finished]. */
    sealed class ScanState {
        /** The camera is not delivering frames yet. */
        object Idle : ScanState()
        /** Frames are read, no card number yet. */
        object Searching : ScanState()
        /** A card number was read on a frame, not yet on enough frames to be sure. */
        object Processing : ScanState()
        /** The card number is read; the completion loop reads the rest of the card. */
        object Finished : ScanState()
        /** The scan is over and its result is set. */
        object Done : ScanState()
    }
}
