/*
 * Gives typed access to the PDFView and the loading CardView inside privacy_policy_sheet's
 * FrameLayout root. inflate builds the tree, and bind checks both views before any binding exists.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import uz.agrobank.mobile.R;

/** View binding of res/layout/privacy_policy_sheet.xml (privacy.PrivacyPolicySheet). */
public final class PrivacyPolicySheetBinding implements ViewBinding {

	/**
	 * Private, unlike the two view fields, so callers reach the root only through getRoot.
	 */
	private final FrameLayout rootView;

	public final PDFView pdfView;

	public final CardView loadingCard;

	/**
	 * Private, so bind is the only way to create a binding and no instance can hold an unchecked
	 * view.
	 */
	private PrivacyPolicySheetBinding(FrameLayout rootView, PDFView pdfView, CardView loadingCard) {
		this.rootView = rootView;
		this.pdfView = pdfView;
		this.loadingCard = loadingCard;
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	public static PrivacyPolicySheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.privacy_policy_sheet, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static PrivacyPolicySheetBinding bind(View rootView) {
		// Nested ifs replace a labeled block here. id is reassigned only after pdf_view is found,
		// so the throw below names pdf_view if it is missing and loading_card otherwise.
		int id = R.id.pdf_view;
		PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
		if (pdfView != null) {
			id = R.id.loading_card;
			CardView loadingCard = ViewBindings.findChildViewById(rootView, id);
			if (loadingCard != null) {
				return new PrivacyPolicySheetBinding((FrameLayout) rootView, pdfView, loadingCard);
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
