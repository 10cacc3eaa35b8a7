package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/** Binding of res/layout/p04_select_lang_screen.xml: the choice of the app's language */
public final class P04SelectLangScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView p04LangTitle;

  @NonNull
  public final Button p04LangUz;

  @NonNull
  public final Button p04LangRu;

  @NonNull
  public final Button p04LangEn;

  public P04SelectLangScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView p04LangTitle, @NonNull Button p04LangUz, @NonNull Button p04LangRu, @NonNull Button p04LangEn) {
    this.rootView = rootView;
    this.p04LangTitle = p04LangTitle;
    this.p04LangUz = p04LangUz;
    this.p04LangRu = p04LangRu;
    this.p04LangEn = p04LangEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P04SelectLangScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P04SelectLangScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p04_select_lang_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P04SelectLangScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.p04_lang_title;
      TextView p04LangTitle = ViewBindings.findChildViewById(rootView, id);
      if (p04LangTitle == null) {
        break missingId;
      }
      id = R.id.p04_lang_uz;
      Button p04LangUz = ViewBindings.findChildViewById(rootView, id);
      if (p04LangUz == null) {
        break missingId;
      }
      id = R.id.p04_lang_ru;
      Button p04LangRu = ViewBindings.findChildViewById(rootView, id);
      if (p04LangRu == null) {
        break missingId;
      }
      id = R.id.p04_lang_en;
      Button p04LangEn = ViewBindings.findChildViewById(rootView, id);
      if (p04LangEn == null) {
        break missingId;
      }
      return new P04SelectLangScreenBinding((LinearLayout) rootView, p04LangTitle, p04LangUz, p04LangRu, p04LangEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
