/*
 * Holds the views of the pay_screen layout: a LinearLayout root with a title TextView, a
 * RecyclerView for fields and a next Button. Both inflate overloads create the tree and pass it to
 * bind. bind looks up the three children in order and builds the holder only if all are found;
 * otherwise it throws, naming the first missing id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * Binds pay_screen: a service's payment form (the service's name, its fields and next).
 */
public final class PayScreenBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextView titleText;
  public final RecyclerView fieldsRecycler;
  public final Button nextButton;

  public PayScreenBinding(LinearLayout rootLayout, TextView titleText, RecyclerView fieldsRecycler, Button nextButton) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.fieldsRecycler = fieldsRecycler;
    this.nextButton = nextButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static PayScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PayScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root is added to it below only when
    // attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.pay_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PayScreenBinding bind(View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the absent view. For example,
    // a tree without fields_recycler passes one check and reports fields_recycler.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.fields_recycler;
      RecyclerView fieldsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fieldsRecycler == null) {
        break missingId;
      }
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      // The root is cast rather than found, so pay_screen's top element must be a LinearLayout.
      return new PayScreenBinding((LinearLayout) rootView, titleText, fieldsRecycler, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
