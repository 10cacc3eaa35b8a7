package identification.capture

import android.content.Intent
import android.net.Uri
import android.view.View
import app.view.ViewUtils
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * The face screen's advice buttons: kind 1 calls the support number, kind 2 tries again (the
 * advice goes, the face frame comes back and the camera is bound anew).
 */
class FaceClickListener(private val screen: FaceDetectionScreen, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> screen.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (screen.callMessage.value as String))))
            else -> {
                screen.busy = false
                ViewUtils.hide(screen.binding.myidAdviceView)
                ViewUtils.show(screen.binding.myidFaceLayout)
                FaceDetectionScreen.bindCamera(screen)
            }
        }
    }
}
