/*
 * Inflates the public offer bottom sheet and checks that it holds a back image, a PDF view, a
 * scroll view and a web view. The binding keeps only the root and the PDFView. Inflation runs
 * through the three-argument inflate, which optionally attaches the root and then calls bind.
 */
package uz.agrobank.mobile.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import uz.agrobank.mobile.R;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetDialogPublicOfferBinding implements ViewBinding {

	public final ConstraintLayout rootLayout;

	/**
	 * PDFView found under pdf_view, the only child this binding exposes.
	 */
	public final PDFView pdfView;

	@Override
	public View getRoot() {
		return this.rootLayout;
	}

	/**
	 * Receives all four child views but stores only rootLayout and pdfView.
	 */
	public BottomSheetDialogPublicOfferBinding(ConstraintLayout rootLayout, AppCompatImageView backImg, PDFView pdfView, NestedScrollView scrollView, WebView webView) {
		super();
		this.rootLayout = rootLayout;
		this.pdfView = pdfView;
	}

	public static BottomSheetDialogPublicOfferBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static BottomSheetDialogPublicOfferBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// false here leaves attachment to the addView below, so the root is never added twice.
		View root = inflater.inflate(R.layout.bottom_sheet_dialog_public_offer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static BottomSheetDialogPublicOfferBinding bind(View rootView) {
		int id;
		// Each lookup sets id first, so breaking out of this block leaves id naming the view that
		// was not found.
		missingId: {
			id = R.id.back_img;
			AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
			if (backImg == null) {
				break missingId;
			}

			id = R.id.pdf_view;
			PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
			if (pdfView == null) {
				break missingId;
			}

			id = R.id.scroll_view;
			NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = R.id.web_view;
			WebView webView = ViewBindings.findChildViewById(rootView, id);
			if (webView == null) {
				break missingId;
			}

			return new BottomSheetDialogPublicOfferBinding((ConstraintLayout) rootView, backImg, pdfView, scrollView, webView);
		}
		// Builds the error text from the missing id's resource name; a missing web view, for
		// example, reports web_view's full resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
