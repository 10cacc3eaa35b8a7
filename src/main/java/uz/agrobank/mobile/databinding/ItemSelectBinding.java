package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.keys.ViewFinder;

import viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * Binding for R.layout.item_select. Its single text view is looked up under the ID tv.
 */
public final class ItemSelectBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView text;

  public ItemSelectBinding(ConstraintLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * Throws NullPointerException naming the ID when tv is absent. The view is not attached to
   * parent.
   */
  public static ItemSelectBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_select, parent, false);
    int id;
    missingId: {
      id = R.ViewIds.tv;
      TextView text = ViewFinder.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      return new ItemSelectBinding((ConstraintLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
