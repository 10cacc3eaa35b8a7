package app.callbacks

/** Keeps the camera's current capture session; a new one closes the one before (DispatchingCallback.onCaptureSession). */
class CaptureSessionCoordinator {
    var current: CaptureSession? = null
        private set

    companion object {
        @JvmStatic
        fun handleSession(coordinator: CaptureSessionCoordinator, session: CaptureSession) {
            val previous = synchronized(coordinator) {
                coordinator.current.also { coordinator.current = session }
            }
            if (previous != null && previous !== session) previous.session.close()
        }
    }
}
