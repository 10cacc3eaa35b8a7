/*
 * Gives field access to the title, date and body TextViews of the news_story_screen layout under a
 * LinearLayout root. inflate builds the view tree and passes it to bind, the only caller of the
 * private constructor. bind finds the three views in order and throws on the first one that is
 * absent.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

public final class NewsStoryScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView newsStoryTitle;

  @NonNull
  public final TextView newsStoryDate;

  @NonNull
  public final TextView newsStoryText;

  private NewsStoryScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView newsStoryTitle,
      @NonNull TextView newsStoryDate,
      @NonNull TextView newsStoryText) {
    this.rootView = rootView;
    this.newsStoryTitle = newsStoryTitle;
    this.newsStoryDate = newsStoryDate;
    this.newsStoryText = newsStoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsStoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsStoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout root rather than parent. attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.news_story_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsStoryScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that a miss can be reported after the labeled
      // block; for example, a missing date view leaves id as R.id.news_story_date.
      id = R.id.news_story_title;
      TextView newsStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryTitle == null) {
        break missingId;
      }

      id = R.id.news_story_date;
      TextView newsStoryDate = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryDate == null) {
        break missingId;
      }

      id = R.id.news_story_text;
      TextView newsStoryText = ViewBindings.findChildViewById(rootView, id);
      if (newsStoryText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new NewsStoryScreenBinding((LinearLayout) rootView, newsStoryTitle, newsStoryDate, newsStoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
