/*
 * Another kind-dispatched function object over an untyped target, used for view work on the
 * document and face screens. Kind 0 reads the size of the face view held by a VisionAnalyzer. Kind
 * 1 inflates the document detection layout and binds its required children. Kind 2 finishes an
 * identification screen, and kind 3 creates a full-size FaceFrameView. Any other kind resolves the
 * primary color.
 */
package app.scan

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.Size2
import app.view.ViewUtils
import app.identification.DocumentDetectionBinding
import androidx.viewbinding.ViewBindings
import app.ui.overlay.FaceFrameView
import uz.agrobank.mobile.R
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen
import uz.myid.android.sdk.presentation.identification.IdentificationScreen
import uz.myid.android.sdk.ui.component.FaceGraphicView
import uz.myid.android.sdk.ui.component.PoweredByView

class ViewBuilder(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The target must be a VisionAnalyzer whose own target is a FaceGraphicView, as
                // set by its face constructor.
                val faceGraphicView = (target as VisionAnalyzer).target as FaceGraphicView
                // Width and height are read at the moment of invocation; a view that is not yet
                // laid out reports zero.
                Size2(faceGraphicView.width, faceGraphicView.height)
            }

            1 -> {
                // Inflated without a parent, so layout params declared on the XML root are not
                // applied here.
                val view = (target as DocumentDetectionScreen).layoutInflater.inflate(
                    R.layout.myid_document_detection,
                    null,
                    false
                )
                // id always holds the child currently being looked up, so the NullPointerException
                // thrown when a lookup returns null names exactly the missing view.
                var id = R.id.myidButtonBack
                // Each nested let runs only if its child was found, so one missing child makes the
                // whole chain null.
                ViewBindings.findChildViewById<ImageButton>(view, R.id.myidButtonBack)?.let { myidButtonBack ->
                    id = R.id.myidDocumentMessage
                    ViewBindings.findChildViewById<TextView>(view, R.id.myidDocumentMessage)?.let { myidDocumentMessage ->
                        id = R.id.myidDocumentPreview
                        ViewBindings.findChildViewById<PreviewView>(view, R.id.myidDocumentPreview)
                            ?.let { myidDocumentPreview ->
                                id = R.id.myidImageDocument
                                ViewBindings.findChildViewById<ImageView>(view, R.id.myidImageDocument)
                                    ?.let { myidImageDocument ->
                                        id = R.id.myidPoweredByView
                                        ViewBindings.findChildViewById<PoweredByView>(view, R.id.myidPoweredByView)
                                            ?.let { myidPoweredByView ->
                                                id = R.id.myidQrFrameView
                                                // The last lookup; only when it succeeds is the
                                                // binding built. The root is cast to FrameLayout, so
                                                // a root of another type throws ClassCastException.
                                                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.myidQrFrameView)
                                                    ?.let { myidQrFrameView ->
                                                        DocumentDetectionBinding(
                                                            view as FrameLayout,
                                                            myidButtonBack,
                                                            myidDocumentMessage,
                                                            myidDocumentPreview,
                                                            myidImageDocument,
                                                            myidPoweredByView,
                                                            myidQrFrameView,
                                                        )
                                                    }
                                            }
                                    }
                            }
                    }
                }
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                id
                            )
                        }"
                    )
            }

            // Finishes the identification screen and returns Unit as the non-null result.
            2 -> {
                (target as IdentificationScreen).finish()
                Unit
            }

            3 -> {
                // Only the face view's context is used; the new FaceFrameView is returned without
                // being added to a parent.
                val context = (target as FaceGraphicView).context
                FaceFrameView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
            }

            else -> ViewUtils.color(target as Context, R.color.myidColorPrimary)
        }
    }
}
