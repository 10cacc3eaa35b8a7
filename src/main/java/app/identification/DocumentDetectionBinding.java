/*
 * Holds the views of the document detection screen as final fields, each set once in the
 * constructor. The root FrameLayout is handed out as the binding's root view.
 */
package app.identification;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import uz.myid.android.sdk.ui.component.PoweredByView;

/**
 * View binding of myid_document_detection.xml (the document screen); app.scan.ViewBuilder looks
 * the views up and builds it.
 */
public final class DocumentDetectionBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageButton myidButtonBack;
  public final TextView myidDocumentMessage;
  public final PreviewView myidDocumentPreview;
  public final ImageView myidImageDocument;
  public final PoweredByView myidPoweredByView;
  public final ConstraintLayout myidQrFrameView;

  /**
   * Takes the root and six views already found in the layout; nothing is looked up or checked
   * here, so a null argument stays null in its field.
   */
  public DocumentDetectionBinding(FrameLayout rootView, ImageButton myidButtonBack, TextView myidDocumentMessage,
      PreviewView myidDocumentPreview, ImageView myidImageDocument, PoweredByView myidPoweredByView,
      ConstraintLayout myidQrFrameView) {
    this.rootView = rootView;
    this.myidButtonBack = myidButtonBack;
    this.myidDocumentMessage = myidDocumentMessage;
    this.myidDocumentPreview = myidDocumentPreview;
    this.myidImageDocument = myidImageDocument;
    this.myidPoweredByView = myidPoweredByView;
    this.myidQrFrameView = myidQrFrameView;
  }

  /**
   * Returns the same FrameLayout passed to the constructor, as ViewBinding requires for the
   * layout's outermost view.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
