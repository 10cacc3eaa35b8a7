/*
 * Binds history_screen: a ConstraintLayout root with a RecyclerView of cards, an add-card
 * TextView, a TabLayout and a ViewPager2. bind resolves these views in that order and throws for
 * the first missing id. The inflate overloads create the tree and delegate to bind. The binding
 * only hands out these references; it does not itself link the tabs to the pager.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import uz.agrobank.mobile.R;

public final class HistoryScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historyCardList;

  @NonNull
  public final TextView historyAddCard;

  @NonNull
  public final TabLayout historyTabs;

  @NonNull
  public final ViewPager2 historyPager;

  /**
   * The constructor is public, so a binding can be built from views already at hand. The argument
   * order must match the call in bind.
   */
  public HistoryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyCardList,
      @NonNull TextView historyAddCard,
      @NonNull TabLayout historyTabs,
      @NonNull ViewPager2 historyPager) {
    this.rootView = rootView;
    this.historyCardList = historyCardList;
    this.historyAddCard = historyAddCard;
    this.historyTabs = historyTabs;
    this.historyPager = historyPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than the parent. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the four lookups. When a check breaks out, it holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.history_card_list;
      RecyclerView historyCardList = ViewBindings.findChildViewById(rootView, id);
      if (historyCardList == null) {
        break missingId;
      }

      id = R.id.history_add_card;
      TextView historyAddCard = ViewBindings.findChildViewById(rootView, id);
      if (historyAddCard == null) {
        break missingId;
      }

      id = R.id.history_tabs;
      TabLayout historyTabs = ViewBindings.findChildViewById(rootView, id);
      if (historyTabs == null) {
        break missingId;
      }

      id = R.id.history_pager;
      ViewPager2 historyPager = ViewBindings.findChildViewById(rootView, id);
      if (historyPager == null) {
        break missingId;
      }

      // The cast requires history_screen's root element to be a ConstraintLayout.
      return new HistoryScreenBinding((ConstraintLayout) rootView, historyCardList, historyAddCard, historyTabs, historyPager);
    }
    // Example: if history_tabs is missing, the lookups for the card list and add-card text succeed
    // first, then the message names package:id/history_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
