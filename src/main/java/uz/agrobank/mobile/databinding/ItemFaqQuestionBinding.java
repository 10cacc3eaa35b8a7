/*
 * Binds item_faq_question, a LinearLayout root with a question text and an answer text. Both
 * inflate overloads create the views and defer to bind. bind finds the two children and returns
 * the binding, or throws a NullPointerException with the missing view's resource name.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uz.agrobank.mobile.R;

/**
 * View binding of res/layout/item_faq_question.xml, in the form the build tools generate.
 */
public final class ItemFaqQuestionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView questionText;
  public final TextView answerText;

  /**
   * Public, so an instance can also be built from views obtained elsewhere, without bind's checks.
   */
  public ItemFaqQuestionBinding(LinearLayout rootView, TextView questionText, TextView answerText) {
    this.rootView = rootView;
    this.questionText = questionText;
    this.answerText = answerText;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ItemFaqQuestionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFaqQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqQuestionBinding bind(View rootView) {
    int id;
    // The lookups run question, then answer. A miss breaks to the throw with id naming that view,
    // so with both views absent the message names question_text.
    missingId: {
      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      return new ItemFaqQuestionBinding((LinearLayout) rootView, questionText, answerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
