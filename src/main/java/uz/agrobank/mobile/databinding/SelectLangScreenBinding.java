/*
 * Binds the language picker layout: the logo, title and four language buttons become final fields
 * filled once by bind. The inflate overloads inflate select_lang_screen, optionally add it to a
 * parent, then call bind, which finds each view by ID and throws a NullPointerException naming the
 * first one absent. The root is kept private, so callers reach it only through getRoot.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uz.agrobank.mobile.R;

/**
 * Binding of select_lang_screen.xml: the logo, the title and one button per language.
 */
public final class SelectLangScreenBinding implements ViewBinding {
  /**
   * Private here, unlike the public root fields of the neighbouring bindings; getRoot is the only
   * way out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One Button per language ID: lang_en, lang_kaa, lang_ru and lang_uz; all four must exist or
   * bind throws.
   */
  @NonNull
  public final Button langEn;

  @NonNull
  public final Button langKaa;

  @NonNull
  public final Button langRu;

  @NonNull
  public final Button langUz;

  @NonNull
  public final ImageView selectLangLogo;

  @NonNull
  public final TextView selectLangTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private SelectLangScreenBinding(@NonNull LinearLayout rootView, @NonNull Button langEn,
      @NonNull Button langKaa, @NonNull Button langRu, @NonNull Button langUz,
      @NonNull ImageView selectLangLogo, @NonNull TextView selectLangTitle) {
    this.rootView = rootView;
    this.langEn = langEn;
    this.langKaa = langKaa;
    this.langRu = langRu;
    this.langUz = langUz;
    this.selectLangLogo = selectLangLogo;
    this.selectLangTitle = selectLangTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLangScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLangScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.select_lang_screen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLangScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID order and stop at the first miss, leaving id set to it for the error
    // message after the block.
    missingId: {
      id = R.id.lang_en;
      Button langEn = ViewBindings.findChildViewById(rootView, id);
      if (langEn == null) {
        break missingId;
      }

      id = R.id.lang_kaa;
      Button langKaa = ViewBindings.findChildViewById(rootView, id);
      if (langKaa == null) {
        break missingId;
      }

      id = R.id.lang_ru;
      Button langRu = ViewBindings.findChildViewById(rootView, id);
      if (langRu == null) {
        break missingId;
      }

      id = R.id.lang_uz;
      Button langUz = ViewBindings.findChildViewById(rootView, id);
      if (langUz == null) {
        break missingId;
      }

      id = R.id.select_lang_logo;
      ImageView selectLangLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectLangLogo == null) {
        break missingId;
      }

      id = R.id.select_lang_title;
      TextView selectLangTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectLangTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different top element fails here with
      // ClassCastException.
      return new SelectLangScreenBinding((LinearLayout) rootView, langEn, langKaa, langRu, langUz,
          selectLangLogo, selectLangTitle);
    }
    // Resolves the numeric ID to its "package:id/name" form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
