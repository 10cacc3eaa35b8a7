package session

/**
 * Marks a callback that is handed camera capture sessions (app/callbacks/DispatchingCallback.onCaptureSession
 * passes each to its CaptureSessionCoordinator); the first commit calls no member through this type.
 */
interface SessionCallback
