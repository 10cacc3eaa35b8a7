/*
 * Binds the fragment_bottomsheet layout, keeping a back button, a search layout and its text
 * input, a recycler view and a text view next to the root. Eight ids are looked up in a fixed
 * order, and three of them are only required, not stored. The two-argument inflate performs the
 * lookup inline, the three-argument inflate calls bind, and the one-argument inflate goes through
 * the three-argument one. The first id not found is reported by resource name in a
 * NullPointerException.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

public final class FragmentBottomsheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from back_button_dialog; the constructor receives it as backButton.
   */
  public final ImageView backButtonDialog;

  public final TextInputLayout searchLayout;

  /**
   * Comes from the layout id parter_rv.
   */
  public final RecyclerView partnerRecyclerView;

  public final TextView partnerList;

  public final TextInputEditText searchInput;

  /**
   * Stores the given references only. The second back button, dialog_cons and the top image
   * verified during lookup are not passed in.
   */
  public FragmentBottomsheetBinding(ConstraintLayout rootView,
      ImageView backButton, TextInputLayout searchLayout,
      RecyclerView partnerRecyclerView, TextView partnerList,
      TextInputEditText searchInput) {
    this.rootView = rootView;
    this.backButtonDialog = backButton;
    this.searchLayout = searchLayout;
    this.partnerRecyclerView = partnerRecyclerView;
    this.partnerList = partnerList;
    this.searchInput = searchInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes parent to the inflater for layout parameters but never attaches. It then runs the full
   * lookup itself instead of calling bind.
   */
  public static FragmentBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_bottomsheet, parent, false);
    // Assigned before each lookup, so at the throw it holds the id of the view that was not found.
    int viewId;
    noViewFound: {
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.back_button_dialog);
      if(backButton == null) {
        break noViewFound;
      }
      // back_button_dialog_second, dialog_cons and sheet_top_image_platej_dialog_sht must all
      // exist, but none of them is kept.
      ImageView backButtonSecond = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.back_button_dialog_second);
      if(backButtonSecond == null) {
        break noViewFound;
      }
      ConstraintLayout dialogCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.dialog_cons);
      if(dialogCons == null) {
        break noViewFound;
      }
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(root, viewId = R.id.item_sheet_edit_text_layout_sheet_search);
      if(searchLayout == null) {
        break noViewFound;
      }
      RecyclerView partnerRv = (RecyclerView) ViewBindings.findChildViewById(root, viewId = R.id.parter_rv);
      if(partnerRv == null) {
        break noViewFound;
      }
      TextView partnerList = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.partner_list);
      if(partnerList == null) {
        break noViewFound;
      }
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(root, viewId = R.id.search_service_input);
      if(searchInput == null) {
        break noViewFound;
      }
      ImageView sheetTopImagePlatejDialogSht = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.sheet_top_image_platej_dialog_sht);
      if(sheetTopImagePlatejDialogSht == null) {
        break noViewFound;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBottomsheetBinding((ConstraintLayout) root, backButton, searchLayout,
          partnerRv, partnerList, searchInput);
    }
    // Example: if search_service_input is missing, the first six lookups succeed, viewId is
    // R.id.search_service_input, and the message ends with that resource name.
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentBottomsheetBinding inflate(LayoutInflater inflater) {
    // A null parent and no attach give a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottomsheet, parent, false);
    // The view is attached only when requested, after an unattached inflate, so a true flag needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing root using the same eight checks, in the same order, as the two-argument
   * inflate.
   */
  public static FragmentBottomsheetBinding bind(View root) {
    int viewId;
    noViewFound: {
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.back_button_dialog);
      if(backButton == null) {
        break noViewFound;
      }
      ImageView backButtonSecond = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.back_button_dialog_second);
      if(backButtonSecond == null) {
        break noViewFound;
      }
      ConstraintLayout dialogCons = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId = R.id.dialog_cons);
      if(dialogCons == null) {
        break noViewFound;
      }
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(root, viewId = R.id.item_sheet_edit_text_layout_sheet_search);
      if(searchLayout == null) {
        break noViewFound;
      }
      RecyclerView partnerRv = (RecyclerView) ViewBindings.findChildViewById(root, viewId = R.id.parter_rv);
      if(partnerRv == null) {
        break noViewFound;
      }
      TextView partnerList = (TextView) ViewBindings.findChildViewById(root, viewId = R.id.partner_list);
      if(partnerList == null) {
        break noViewFound;
      }
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(root, viewId = R.id.search_service_input);
      if(searchInput == null) {
        break noViewFound;
      }
      ImageView sheetTopImagePlatejDialogSht = (ImageView) ViewBindings.findChildViewById(root, viewId = R.id.sheet_top_image_platej_dialog_sht);
      if(sheetTopImagePlatejDialogSht == null) {
        break noViewFound;
      }
      return new FragmentBottomsheetBinding((ConstraintLayout) root, backButton, searchLayout,
          partnerRv, partnerList, searchInput);
    }
    String missingId = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * Returns the searchInput field typed as View; it is the same object stored by the constructor.
   */
  public View getF() { return searchInput; }
}
