/*
 * Binds info_by_car_number_screen: a LinearLayout root with a back ImageView, two
 * TextInputEditText fields (car number and tech passport), a search button and a results
 * RecyclerView. The constructor is private, so instances come only from bind. inflate takes an
 * explicit parent and attach flag; pass null and false for a detached view. bind checks each view
 * right after looking it up and throws at once. The exception names the first absent id, in the
 * order back, input, tech passport, search, recycler.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Holds the views of the info_by_car_number_screen layout, looked up once so callers reach them by field.
 */
public final class InfoByCarNumberScreenBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView infoByCarNumberBack;

  public final TextInputEditText infoByCarNumberInput;

  public final TextInputEditText infoByCarNumberTechPassport;

  public final AppCompatButton infoByCarNumberSearch;

  public final RecyclerView infoByCarNumberRecycler;

  /**
   * The two TextInputEditText parameters sit side by side. The call in bind passes the number
   * field before the tech passport field, and swapping them would still compile.
   */
  private InfoByCarNumberScreenBinding(LinearLayout rootView, ImageView infoByCarNumberBack, TextInputEditText infoByCarNumberInput, TextInputEditText infoByCarNumberTechPassport, AppCompatButton infoByCarNumberSearch, RecyclerView infoByCarNumberRecycler) {
    this.rootView = rootView;
    this.infoByCarNumberBack = infoByCarNumberBack;
    this.infoByCarNumberInput = infoByCarNumberInput;
    this.infoByCarNumberTechPassport = infoByCarNumberTechPassport;
    this.infoByCarNumberSearch = infoByCarNumberSearch;
    this.infoByCarNumberRecycler = infoByCarNumberRecycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static InfoByCarNumberScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root, which bind casts to LinearLayout. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.info_by_car_number_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InfoByCarNumberScreenBinding bind(View rootView) {
    // Each failed check throws on the spot, building the message from the id just searched for.
    // Later lookups are skipped.
    int id;
    id = R.id.info_by_car_number_back;
    ImageView infoByCarNumberBack = ViewBindings.findChildViewById(rootView, id);
    if (infoByCarNumberBack == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.info_by_car_number_input;
    TextInputEditText infoByCarNumberInput = ViewBindings.findChildViewById(rootView, id);
    if (infoByCarNumberInput == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.info_by_car_number_tech_passport;
    TextInputEditText infoByCarNumberTechPassport = ViewBindings.findChildViewById(rootView, id);
    if (infoByCarNumberTechPassport == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.info_by_car_number_search;
    AppCompatButton infoByCarNumberSearch = ViewBindings.findChildViewById(rootView, id);
    if (infoByCarNumberSearch == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    id = R.id.info_by_car_number_recycler;
    RecyclerView infoByCarNumberRecycler = ViewBindings.findChildViewById(rootView, id);
    if (infoByCarNumberRecycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // The cast requires the layout's root element to be a LinearLayout; any other type throws
    // ClassCastException.
    return new InfoByCarNumberScreenBinding((LinearLayout) rootView, infoByCarNumberBack, infoByCarNumberInput, infoByCarNumberTechPassport, infoByCarNumberSearch, infoByCarNumberRecycler);
  }
}
