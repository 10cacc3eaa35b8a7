/*
 * Binds the fragment_new_main layout: a ConstraintLayout root with eighteen required child views.
 * Two of those views, under ids paymentForMOOW and shimmer_card, are included layouts wrapped in
 * their own binding classes. inflate creates the tree detached, attaches it if asked, and passes
 * it to bind. bind looks every view up in a fixed order and fails on the first one that is absent.
 * The binding only holds references: it adds no listeners and keeps no other state.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import uz.agrobank.mobile.R;

public final class FragmentNewMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankomat;

  @NonNull
  public final ImageView balanceVisibilityIcon;

  @NonNull
  public final ConstraintLayout cardviewGroup;

  @NonNull
  public final ConstraintLayout containerCard;

  @NonNull
  public final LinearLayout containerDiagram;

  @NonNull
  public final RecyclerView containerRecyclerview;

  @NonNull
  public final FrameLayout fragmentGroup;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView imageNotificationBackground;

  @NonNull
  public final BottomNavigationView mainMenuNavigation;

  @NonNull
  public final TextView mainScreenNotificationText;

  /**
   * This is not a view but the binding of an included layout. bind builds it from the view found
   * under id paymentForMOOW, and the include's own views are reached through this object.
   */
  @NonNull
  public final ItemPaymentForMobileOperatorsWidgetBinding paymentForMOOW;

  @NonNull
  public final ImageView profileBell;

  /**
   * Binding of the included layout found under id shimmer_card. It is created by
   * BraroVexCardBinding.bind rather than stored as a plain view.
   */
  @NonNull
  public final BraroVexCardBinding shimmerCard;

  @NonNull
  public final ShimmerFrameLayout shimmerDiagram;

  @NonNull
  public final ShimmerFrameLayout shimmerRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView mainWidgets;

  /**
   * Arguments are positional, and many share a type. Besides the root there are four ImageViews,
   * two RecyclerViews, two ShimmerFrameLayouts, two ConstraintLayouts and two LinearLayouts, so a
   * swapped pair still compiles but binds the wrong views. imageNotificationBackground comes
   * before infoLayout here, unlike in the field declarations.
   */
  public FragmentNewMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankomat,
      @NonNull ImageView balanceVisibilityIcon,
      @NonNull ConstraintLayout cardviewGroup,
      @NonNull ConstraintLayout containerCard,
      @NonNull LinearLayout containerDiagram,
      @NonNull RecyclerView containerRecyclerview,
      @NonNull FrameLayout fragmentGroup,
      @NonNull ImageView imageNotificationBackground,
      @NonNull LinearLayout infoLayout,
      @NonNull BottomNavigationView mainMenuNavigation,
      @NonNull TextView mainScreenNotificationText,
      @NonNull ItemPaymentForMobileOperatorsWidgetBinding paymentForMOOW,
      @NonNull ImageView profileBell,
      @NonNull BraroVexCardBinding shimmerCard,
      @NonNull ShimmerFrameLayout shimmerDiagram,
      @NonNull ShimmerFrameLayout shimmerRecyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView mainWidgets) {
    this.rootView = rootView;
    this.bankomat = bankomat;
    this.balanceVisibilityIcon = balanceVisibilityIcon;
    this.cardviewGroup = cardviewGroup;
    this.containerCard = containerCard;
    this.containerDiagram = containerDiagram;
    this.containerRecyclerview = containerRecyclerview;
    this.fragmentGroup = fragmentGroup;
    this.imageNotificationBackground = imageNotificationBackground;
    this.infoLayout = infoLayout;
    this.mainMenuNavigation = mainMenuNavigation;
    this.mainScreenNotificationText = mainScreenNotificationText;
    this.paymentForMOOW = paymentForMOOW;
    this.profileBell = profileBell;
    this.shimmerCard = shimmerCard;
    this.shimmerDiagram = shimmerDiagram;
    this.shimmerRecyclerview = shimmerRecyclerview;
    this.swipeRefresh = swipeRefresh;
    this.mainWidgets = mainWidgets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the returned view the layout's ConstraintLayout root, not the
    // parent, which the cast in bind relies on. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.fragment_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id before searching, so when a check breaks out of this block, id
    // identifies exactly the view that was missing. Lookups run in the listed order, so only the
    // first absent view is reported even when several are missing.
    missingId: {
      id = R.id.bankomat;
      // The result is cast to the declared type on assignment. If a view has this id but another
      // class, this line raises ClassCastException rather than yielding null.
      ImageView bankomat = ViewBindings.findChildViewById(rootView, id);
      if (bankomat == null) {
        break missingId;
      }

      id = R.id.balance_visibility_icon;
      ImageView balanceVisibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceVisibilityIcon == null) {
        break missingId;
      }

      id = R.id.cardview_group;
      ConstraintLayout cardviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGroup == null) {
        break missingId;
      }

      id = R.id.container_card;
      ConstraintLayout containerCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCard == null) {
        break missingId;
      }

      id = R.id.container_diagram;
      LinearLayout containerDiagram = ViewBindings.findChildViewById(rootView, id);
      if (containerDiagram == null) {
        break missingId;
      }

      id = R.id.container_recyclerview;
      RecyclerView containerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_group;
      FrameLayout fragmentGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroup == null) {
        break missingId;
      }

      id = R.id.image_notification_background;
      ImageView imageNotificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageNotificationBackground == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.main_menu_navigation;
      BottomNavigationView mainMenuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuNavigation == null) {
        break missingId;
      }

      id = R.id.main_screen_notification_text;
      TextView mainScreenNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenNotificationText == null) {
        break missingId;
      }

      id = R.id.paymentForMOOW;
      // Included layouts are found as plain Views and then handed to their own binding class,
      // which deals with the views inside the include.
      View paymentForMOOW = ViewBindings.findChildViewById(rootView, id);
      if (paymentForMOOW == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, so anything it raises surfaces before
      // the later lookups, such as profile_bell, are attempted.
      ItemPaymentForMobileOperatorsWidgetBinding binding_paymentForMOOW = ItemPaymentForMobileOperatorsWidgetBinding.bind(paymentForMOOW);

      id = R.id.profile_bell;
      ImageView profileBell = ViewBindings.findChildViewById(rootView, id);
      if (profileBell == null) {
        break missingId;
      }

      id = R.id.shimmer_card;
      View shimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard == null) {
        break missingId;
      }
      // Same pattern as paymentForMOOW: the include under shimmer_card is wrapped immediately,
      // before shimmer_diagram is looked up.
      BraroVexCardBinding binding_shimmerCard = BraroVexCardBinding.bind(shimmerCard);

      id = R.id.shimmer_diagram;
      ShimmerFrameLayout shimmerDiagram = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiagram == null) {
        break missingId;
      }

      id = R.id.shimmer_recyclerview;
      ShimmerFrameLayout shimmerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.main_widgets;
      RecyclerView mainWidgets = ViewBindings.findChildViewById(rootView, id);
      if (mainWidgets == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. The argument order
      // follows the constructor, not the field declarations.
      return new FragmentNewMainBinding((ConstraintLayout) rootView, bankomat, balanceVisibilityIcon, cardviewGroup, containerCard, containerDiagram, containerRecyclerview, fragmentGroup, imageNotificationBackground, infoLayout, mainMenuNavigation, mainScreenNotificationText, binding_paymentForMOOW, profileBell, binding_shimmerCard, shimmerDiagram, shimmerRecyclerview, swipeRefresh, mainWidgets);
    }
    // This is the shared error path for all eighteen checks. getResourceName turns the numeric id
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
