package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.keys.ViewFinder;

import m2.ViewBinding;

import uz.agrobank.mobile.R;

public final class BottomSheetForgetPasswordWarmingBinding implements ViewBinding {

	/**
	 * Inflates without a parent and checks every required child in order. The first one missing
	 * stops the lookup and is named in the exception; a complete layout yields the root, back
	 * button and continue button.
	 */
	public static BottomSheetForgetPasswordWarmingBinding inflate(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.bottom_sheet_forget_password_warming, null, false);
		// id of the view currently being looked up, reported if it is missing
		int id = R.id.attention_tv;
		// Both title views are required to exist but are not kept.
		if ((TextView) ViewFinder.findChildViewById(R.id.attention_tv, view) != null) {
			id = R.id.back_img_btn;
			AppCompatImageView backImgBtn = (AppCompatImageView) ViewFinder.findChildViewById(R.id.back_img_btn, view);
			if (backImgBtn != null) {
				id = R.id.continue_card_button;
				Button continueCardButton = (Button) ViewFinder.findChildViewById(R.id.continue_card_button, view);
				if (continueCardButton != null) {
					id = R.id.info_title_tv1;
					if ((TextView) ViewFinder.findChildViewById(R.id.info_title_tv1, view) != null) {
						id = R.id.info_title_tv2;
						if ((TextView) ViewFinder.findChildViewById(R.id.info_title_tv2, view) != null) {
							return new BottomSheetForgetPasswordWarmingBinding((ConstraintLayout) view, backImgBtn, continueCardButton);
						}
					}
				}
			}
		}
		// id holds the last lookup attempted, which is the one that failed.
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


	public BottomSheetForgetPasswordWarmingBinding(ConstraintLayout rootLayout, AppCompatImageView backImgBtn, Button continueCardButton) {
		super();
		this.rootLayout = rootLayout;
		this.backImgBtn = backImgBtn;
		this.continueCardButton = continueCardButton;
	}
}
