/*
 * View binding for the face identification layout. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and stops at the first missing
 * one, throwing with that view's resource name. A returned binding therefore holds non-null views
 * in every field, next to the ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;
import uz.myid.android.sdk.ui.component.AdviceView;
import uz.myid.android.sdk.ui.component.FaceGraphicView;
import uz.myid.android.sdk.ui.component.LoadingView;

/**
 * View binding of myid_identification.xml (the face screen).
 */
public final class IdentificationBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so a layout whose root is another type throws
   * ClassCastException.
   */
  public final ConstraintLayout rootView;
  public final ImageButton myidButtonBack;
  public final ImageView myidOrgLogo;
  public final PreviewView previewView;
  public final FaceGraphicView myidFaceGraphic;
  public final LinearLayout myidFaceLayout;
  public final ImageView myidImageCheck;
  public final TextView statusText;
  public final LoadingView myidLoadingView;
  public final AdviceView myidAdviceView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private IdentificationBinding(ConstraintLayout rootView, ImageButton myidButtonBack, ImageView myidOrgLogo,
      PreviewView previewView, FaceGraphicView myidFaceGraphic, LinearLayout myidFaceLayout, ImageView myidImageCheck,
      TextView statusText, LoadingView myidLoadingView, AdviceView myidAdviceView) {
    this.rootView = rootView;
    this.myidButtonBack = myidButtonBack;
    this.myidOrgLogo = myidOrgLogo;
    this.previewView = previewView;
    this.myidFaceGraphic = myidFaceGraphic;
    this.myidFaceLayout = myidFaceLayout;
    this.myidImageCheck = myidImageCheck;
    this.statusText = statusText;
    this.myidLoadingView = myidLoadingView;
    this.myidAdviceView = myidAdviceView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a parent.
   */
  public static IdentificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IdentificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches the root itself afterwards, so the binding's root is
    // the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.myid_identification, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IdentificationBinding bind(View root) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Each break leaves this labeled block and skips the return, landing on the error path below.
    missingId: {
      id = R.id.myidButtonBack;
      ImageButton myidButtonBack = ViewBindings.findChildViewById(root, id);
      if (myidButtonBack == null) break missingId;
      id = R.id.myidOrgLogo;
      ImageView myidOrgLogo = ViewBindings.findChildViewById(root, id);
      if (myidOrgLogo == null) break missingId;
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(root, id);
      if (previewView == null) break missingId;
      id = R.id.myidFaceGraphic;
      FaceGraphicView myidFaceGraphic = ViewBindings.findChildViewById(root, id);
      if (myidFaceGraphic == null) break missingId;
      id = R.id.myidFaceLayout;
      LinearLayout myidFaceLayout = ViewBindings.findChildViewById(root, id);
      if (myidFaceLayout == null) break missingId;
      id = R.id.myidImageCheck;
      ImageView myidImageCheck = ViewBindings.findChildViewById(root, id);
      if (myidImageCheck == null) break missingId;
      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(root, id);
      if (statusText == null) break missingId;
      id = R.id.myidLoadingView;
      LoadingView myidLoadingView = ViewBindings.findChildViewById(root, id);
      if (myidLoadingView == null) break missingId;
      id = R.id.myidAdviceView;
      AdviceView myidAdviceView = ViewBindings.findChildViewById(root, id);
      if (myidAdviceView == null) break missingId;
      // Reached only when all nine children were found.
      return new IdentificationBinding((ConstraintLayout) root, myidButtonBack, myidOrgLogo, previewView,
          myidFaceGraphic, myidFaceLayout, myidImageCheck, statusText, myidLoadingView, myidAdviceView);
    }
    // For example, if myidFaceGraphic is absent, id still holds R.id.myidFaceGraphic and the
    // message gives that entry's resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
