/*
 * Gives typed access to the views of R.layout.item_sheet_velvitro_close: three TextViews, two
 * AppCompatButtons, a PageIndicatorView and a ViewPager2, under a ConstraintLayout root. The
 * one-argument inflate uses no parent and runs its own copy of the lookups. The three-argument
 * inflate inflates the layout and delegates to bind. Both sequences use the same ids in the same
 * order. A returned binding has every field non-null; any absent child ends the sequence with a
 * NullPointerException naming that child's id.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

/**
 * Binding for R.layout.item_sheet_velvitro_close. All seven child views are required.
 */
public final class ItemSheetVelvitroCloseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView cardSelectionText;

  public final AppCompatButton deleteCardButton;

  /**
   * Filled from R.id.enable_delete_card, an id that does not match the field name.
   */
  public final AppCompatButton enableDeleteCardButton;

  public final TextView exitInfoText;

  public final TextView exitText;

  /**
   * Filled from R.id.local_Cards_list_indicator; the capital C must match exactly, since Java
   * identifiers are case-sensitive.
   */
  public final PageIndicatorView localCardsIndicator;

  /**
   * Filled from R.id.local_cards_list_vp.
   */
  public final ViewPager2 localCardsPager;

  /**
   * Arguments come in lookup order, which here is also the field order.
   */
  public ItemSheetVelvitroCloseBinding(ConstraintLayout rootView,
      TextView cardSelectionText, AppCompatButton deleteCardButton,
      AppCompatButton enableDeleteCardButton, TextView exitInfoText,
      TextView exitText, PageIndicatorView localCardsIndicator,
      ViewPager2 localCardsPager) {
    this.rootView = rootView;
    this.cardSelectionText = cardSelectionText;
    this.deleteCardButton = deleteCardButton;
    this.enableDeleteCardButton = enableDeleteCardButton;
    this.exitInfoText = exitInfoText;
    this.exitText = exitText;
    this.localCardsIndicator = localCardsIndicator;
    this.localCardsPager = localCardsPager;
  }

  public static ItemSheetVelvitroCloseBinding inflate(LayoutInflater inflater) {
    // Null parent and attachToRoot false, so the root gets no parent layout params and is never
    // attached. This method does not call bind, so its lookups must be kept in step with bind's.
    View rootView = inflater.inflate(R.layout.item_sheet_velvitro_close, null, false);
    int id;
    // Each break leaves id on the view just found missing. For example, if only
    // local_cards_list_vp is absent, the first six lookups succeed and the exception names that
    // id.
    missingId: {
      id = R.id.card_selection_text;
      TextView cardSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectionText == null) {
        break missingId;
      }

      id = R.id.delete_card_button;
      AppCompatButton deleteCardButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.enable_delete_card;
      AppCompatButton enableDeleteCardButton = ViewBindings.findChildViewById(rootView, id);
      if (enableDeleteCardButton == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      TextView exitInfoText = ViewBindings.findChildViewById(rootView, id);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.local_Cards_list_indicator;
      PageIndicatorView localCardsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (localCardsIndicator == null) {
        break missingId;
      }

      id = R.id.local_cards_list_vp;
      ViewPager2 localCardsPager = ViewBindings.findChildViewById(rootView, id);
      if (localCardsPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSheetVelvitroCloseBinding((ConstraintLayout) rootView, cardSelectionText,
          deleteCardButton, enableDeleteCardButton, exitInfoText, exitText, localCardsIndicator,
          localCardsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSheetVelvitroCloseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Added to parent only when attachToParent is true, and before bind. A null parent then throws
    // in addView, and a failed bind leaves the root attached.
    View root = inflater.inflate(R.layout.item_sheet_velvitro_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree that contains all seven ids; views are found beneath rootView with
   * ViewBindings.findChildViewById.
   */
  public static ItemSheetVelvitroCloseBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_selection_text;
      TextView cardSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectionText == null) {
        break missingId;
      }

      id = R.id.delete_card_button;
      AppCompatButton deleteCardButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.id.enable_delete_card;
      AppCompatButton enableDeleteCardButton = ViewBindings.findChildViewById(rootView, id);
      if (enableDeleteCardButton == null) {
        break missingId;
      }

      id = R.id.exit_info_text;
      TextView exitInfoText = ViewBindings.findChildViewById(rootView, id);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.id.exit_text;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.local_Cards_list_indicator;
      PageIndicatorView localCardsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (localCardsIndicator == null) {
        break missingId;
      }

      id = R.id.local_cards_list_vp;
      ViewPager2 localCardsPager = ViewBindings.findChildViewById(rootView, id);
      if (localCardsPager == null) {
        break missingId;
      }

      return new ItemSheetVelvitroCloseBinding((ConstraintLayout) rootView, cardSelectionText,
          deleteCardButton, enableDeleteCardButton, exitInfoText, exitText, localCardsIndicator,
          localCardsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
