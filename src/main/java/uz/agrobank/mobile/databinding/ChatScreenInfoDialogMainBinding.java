/*
 * Binds chat_screen_info_dialog_main, requiring a ViewPager2 under view_pager and a
 * PageIndicatorView under page_indicator, and exposes the root and the indicator. Inflation goes
 * through the three-argument inflate, which optionally attaches the root and then calls bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class ChatScreenInfoDialogMainBinding implements ViewBinding {


	public final PageIndicatorView pageIndicator;

	public final ConstraintLayout rootLayout;

	@Override
	public View getRoot() {
		return this.rootLayout;
	}


	/**
	 * bind must find viewPager, but the binding does not store it.
	 */
	public ChatScreenInfoDialogMainBinding(ConstraintLayout rootLayout, ViewPager2 viewPager, PageIndicatorView pageIndicator) {
		super();
		this.rootLayout = rootLayout;
		this.pageIndicator = pageIndicator;
	}

	public static ChatScreenInfoDialogMainBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ChatScreenInfoDialogMainBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// false leaves attachment to the addView below, so the root is added exactly once.
		View root = inflater.inflate(R.layout.chat_screen_info_dialog_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ChatScreenInfoDialogMainBinding bind(View rootView) {
		int id;
		// id is set before each lookup; view_pager is checked first, so when both are missing the
		// message names view_pager.
		missingId: {
			id = R.id.view_pager;
			ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}

			id = R.id.page_indicator;
			PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
			if (pageIndicator == null) {
				break missingId;
			}

			// Throws ClassCastException if the layout root is not a ConstraintLayout.
			return new ChatScreenInfoDialogMainBinding((ConstraintLayout) rootView, viewPager, pageIndicator);
		}
		// Resolves the missing id to its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
