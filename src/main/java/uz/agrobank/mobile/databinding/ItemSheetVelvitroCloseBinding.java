package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.keys.ViewFinder;

import com.rd.PageIndicatorView;

import viewbinding.ViewBinding;

import uz.agrobank.mobile.R;

/**
 * Binding for R.layout.item_sheet_velvitro_close. All seven child views are required.
 */
public final class ItemSheetVelvitroCloseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView cardSelectionText;

  public final AppCompatButton deleteCardButton;

  public final AppCompatButton enableDeleteCardButton;

  public final TextView exitInfoText;

  public final TextView exitText;

  public final PageIndicatorView localCardsIndicator;

  public final ViewPager2 localCardsPager;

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

  /**
   * Inflates with a null parent, so layout params from the root XML element are not applied. The
   * caller must set up its own container.
   */
  public static ItemSheetVelvitroCloseBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.item_sheet_velvitro_close, null, false);
    int id;
    // Lookups run in declaration order. The first missing ID is the one reported in the exception.
    missingId: {
      id = R.ViewIds.card_selection_text;
      TextView cardSelectionText = ViewFinder.findChildViewById(id, rootView);
      if (cardSelectionText == null) {
        break missingId;
      }

      id = R.ViewIds.delete_card_button;
      AppCompatButton deleteCardButton = ViewFinder.findChildViewById(id, rootView);
      if (deleteCardButton == null) {
        break missingId;
      }

      id = R.ViewIds.enable_delete_card;
      AppCompatButton enableDeleteCardButton = ViewFinder.findChildViewById(id, rootView);
      if (enableDeleteCardButton == null) {
        break missingId;
      }

      id = R.ViewIds.exit_info_text;
      TextView exitInfoText = ViewFinder.findChildViewById(id, rootView);
      if (exitInfoText == null) {
        break missingId;
      }

      id = R.ViewIds.exit_text;
      TextView exitText = ViewFinder.findChildViewById(id, rootView);
      if (exitText == null) {
        break missingId;
      }

      // This ID uses a capital C, "local_Cards_list_indicator". Resource names are case-sensitive,
      // so it must match the layout exactly.
      id = R.ViewIds.local_Cards_list_indicator;
      PageIndicatorView localCardsIndicator = ViewFinder.findChildViewById(id, rootView);
      if (localCardsIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.local_cards_list_vp;
      ViewPager2 localCardsPager = ViewFinder.findChildViewById(id, rootView);
      if (localCardsPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemSheetVelvitroCloseBinding((ConstraintLayout) rootView, cardSelectionText,
          deleteCardButton, enableDeleteCardButton, exitInfoText, exitText, localCardsIndicator,
          localCardsPager);
    }
    // getResourceName turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
