/*
 * Wraps the insurance_finish_screen layout, whose LinearLayout root holds a text view and a done
 * button. inflate builds the tree and hands it to bind. bind looks up each child in turn and
 * throws a NullPointerException naming the first id it cannot find, so only a complete layout
 * yields an instance.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the insurance_finish_screen layout, looked up once so callers reach them by field.
 */
public final class InsuranceFinishScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView insuranceFinishText;

  public final AppCompatButton insuranceFinishDone;

  /**
   * Private, so instances come only from bind, which has already checked both views.
   */
  private InsuranceFinishScreenBinding(LinearLayout rootView, TextView insuranceFinishText, AppCompatButton insuranceFinishDone) {
    this.rootView = rootView;
    this.insuranceFinishText = insuranceFinishText;
    this.insuranceFinishDone = insuranceFinishDone;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload here; pass null with attachToParent false to get a detached
   * tree. The layout is never attached during inflation, so the result is the layout root. With
   * attachToParent true, parent must be non-null.
   */
  public static InsuranceFinishScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_finish_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InsuranceFinishScreenBinding bind(View rootView) {
    // id is reassigned before each lookup, so the shared error message names the view that was
    // just missed.
    int id;
    id = R.id.insurance_finish_text;
    TextView insuranceFinishText = ViewBindings.findChildViewById(rootView, id);
    if (insuranceFinishText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.insurance_finish_done;
    AppCompatButton insuranceFinishDone = ViewBindings.findChildViewById(rootView, id);
    if (insuranceFinishDone == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return new InsuranceFinishScreenBinding((LinearLayout) rootView, insuranceFinishText, insuranceFinishDone);
  }
}
