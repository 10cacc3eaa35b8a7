/*
 * Binds the bottom_sheet_forget_password_warming layout. It requires five children: attention_tv,
 * back_img_btn, continue_card_button, info_title_tv1 and info_title_tv2. It exposes the root, the
 * back image button and the continue button. The one-argument inflate inflates with no parent and
 * repeats bind's checks inline. The three-argument inflate inflates against a parent, optionally
 * attaches the root, then calls bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class BottomSheetForgetPasswordWarmingBinding implements ViewBinding {

	public static BottomSheetForgetPasswordWarmingBinding inflate(LayoutInflater inflater) {
		// With a null parent the root gets no layout params from a container and is never
		// attached.
		View view = inflater.inflate(R.layout.bottom_sheet_forget_password_warming, null, false);
		// id of the view currently being looked up, reported if it is missing
		int id = R.id.attention_tv;
		// Checks run in a fixed order and stop at the first missing view; only the back button and
		// the continue button are kept.
		if ((TextView) ViewBindings.findChildViewById(view, R.id.attention_tv) != null) {
			id = R.id.back_img_btn;
			AppCompatImageView backImgBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back_img_btn);
			if (backImgBtn != null) {
				id = R.id.continue_card_button;
				Button continueCardButton = (Button) ViewBindings.findChildViewById(view, R.id.continue_card_button);
				if (continueCardButton != null) {
					id = R.id.info_title_tv1;
					if ((TextView) ViewBindings.findChildViewById(view, R.id.info_title_tv1) != null) {
						id = R.id.info_title_tv2;
						if ((TextView) ViewBindings.findChildViewById(view, R.id.info_title_tv2) != null) {
							// The three text views only need to exist; they are not passed on.
							return new BottomSheetForgetPasswordWarmingBinding((ConstraintLayout) view, backImgBtn, continueCardButton);
						}
					}
				}
			}
		}
		// id still holds the last looked-up id; a missing continue_card_button, for example,
		// yields a message naming that id.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public final ConstraintLayout rootLayout;

	public final AppCompatImageView backImgBtn;

	public final Button continueCardButton;

	@Override
	public View getRoot() {
		return this.rootLayout;
	}


	/**
	 * Stores the root and the two kept children; the text views are never stored.
	 */
	public BottomSheetForgetPasswordWarmingBinding(ConstraintLayout rootLayout, AppCompatImageView backImgBtn, Button continueCardButton) {
		super();
		this.rootLayout = rootLayout;
		this.backImgBtn = backImgBtn;
		this.continueCardButton = continueCardButton;
	}

	public static BottomSheetForgetPasswordWarmingBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Uses parent for layout params but passes false, so the optional addView below attaches
		// the root exactly once.
		View root = inflater.inflate(R.layout.bottom_sheet_forget_password_warming, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Applies the same ordered checks as the one-argument inflate to a view inflated elsewhere; a
	 * root that is not a ConstraintLayout throws ClassCastException.
	 */
	public static BottomSheetForgetPasswordWarmingBinding bind(View view) {
		int id = R.id.attention_tv;
		if ((TextView) ViewBindings.findChildViewById(view, R.id.attention_tv) != null) {
			id = R.id.back_img_btn;
			AppCompatImageView backImgBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back_img_btn);
			if (backImgBtn != null) {
				id = R.id.continue_card_button;
				Button continueCardButton = (Button) ViewBindings.findChildViewById(view, R.id.continue_card_button);
				if (continueCardButton != null) {
					id = R.id.info_title_tv1;
					if ((TextView) ViewBindings.findChildViewById(view, R.id.info_title_tv1) != null) {
						id = R.id.info_title_tv2;
						if ((TextView) ViewBindings.findChildViewById(view, R.id.info_title_tv2) != null) {
							return new BottomSheetForgetPasswordWarmingBinding((ConstraintLayout) view, backImgBtn, continueCardButton);
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
