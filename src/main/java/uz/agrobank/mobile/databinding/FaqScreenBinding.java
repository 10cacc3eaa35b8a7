/*
 * Wraps the faq_screen layout: inflate builds the tree, and bind finds the back ImageView, the
 * search EditText and the RecyclerView by id. It returns them with the root LinearLayout in one
 * holder. A missing view stops binding with a NullPointerException that names its id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/faq_screen.xml, in the form the build tools generate.
 */
public final class FaqScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView faqBack;
  public final EditText faqSearch;
  public final RecyclerView faqRecycler;

  public FaqScreenBinding(LinearLayout rootView, ImageView faqBack, EditText faqSearch, RecyclerView faqRecycler) {
    this.rootView = rootView;
    this.faqBack = faqBack;
    this.faqSearch = faqSearch;
    this.faqRecycler = faqRecycler;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static FaqScreenBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static FaqScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaqScreenBinding bind(View rootView) {
    int id;
    // All three lookups share one error path after the block; id still holds the one that failed
    // when control gets there.
    missingId: {
      id = R.id.faq_back;
      ImageView faqBack = ViewBindings.findChildViewById(rootView, id);
      if (faqBack == null) {
        break missingId;
      }

      id = R.id.faq_search;
      EditText faqSearch = ViewBindings.findChildViewById(rootView, id);
      if (faqSearch == null) {
        break missingId;
      }

      id = R.id.faq_recycler;
      // The view with this id must be a RecyclerView, or this assignment throws a
      // ClassCastException instead of the missing-view error.
      RecyclerView faqRecycler = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycler == null) {
        break missingId;
      }

      return new FaqScreenBinding((LinearLayout) rootView, faqBack, faqSearch, faqRecycler);
    }
    // For example, with faq_back and faq_search found but faq_recycler absent, the name ends in
    // id/faq_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
