package uz.agrobank.mobile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import m2.ViewBinding;

public final class ChatScreenInfoDialogMainBinding implements ViewBinding {


	public final PageIndicatorView pageIndicator;

	public final ConstraintLayout rootLayout;

	@Override
	public View getRoot() {
		return this.rootLayout;
	}


	/**
	 * The view pager is accepted but not stored; only root and indicator are kept.
	 */
	public ChatScreenInfoDialogMainBinding(ConstraintLayout rootLayout, ViewPager2 viewPager, PageIndicatorView pageIndicator) {
		super();
		this.rootLayout = rootLayout;
		this.pageIndicator = pageIndicator;
	}

}
