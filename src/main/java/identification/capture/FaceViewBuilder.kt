/*
 * Hands the face screen its view binding: each call inflates IdentificationBinding from the
 * screen's layout inflater.
 */
package identification.capture

import app.binding.IdentificationBinding
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/** Kind 0: inflates the face screen's views. */
class FaceViewBuilder(private val screen: FaceDetectionScreen, private val kind: Int) : () -> Any {
    /**
     * Nothing is cached, so every call returns a new binding.
     */
    override fun invoke(): Any = IdentificationBinding.inflate(screen.layoutInflater)
}
