/*
 * Binds the guarantor-scoring wait layout to typed fields. `inflate` creates the tree from
 * `R.layout.wait_guarantor_scoring_screen` and always passes it through `bind`. `bind` requires
 * the views `wait_text` and `back_button` and a `LinearLayout` root.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/wait_guarantor_scoring_screen.xml, in the form the build tools generate.
 */
public final class WaitGuarantorScoringScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView waitText;
  public final Button backButton;

  /**
   * Public, so a binding can be assembled from existing views; `bind` is the path that verifies
   * they exist.
   */
  public WaitGuarantorScoringScreenBinding(LinearLayout rootView, TextView waitText, Button backButton) {
    this.rootView = rootView;
    this.waitText = waitText;
    this.backButton = backButton;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static WaitGuarantorScoringScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WaitGuarantorScoringScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so `bind` gets the layout's
    // own root in both cases.
    View root = inflater.inflate(R.layout.wait_guarantor_scoring_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WaitGuarantorScoringScreenBinding bind(View rootView) {
    int id;
    // `id` is updated before each lookup. If `wait_text` is absent, the error names `wait_text`
    // and `back_button` is never searched.
    missingId: {
      id = R.id.wait_text;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      return new WaitGuarantorScoringScreenBinding((LinearLayout) rootView, waitText, backButton);
    }
    // Turns the last tried id into a readable name such as `uz.agrobank.mobile:id/back_button` for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
