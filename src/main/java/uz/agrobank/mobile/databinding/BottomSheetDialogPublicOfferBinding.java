package uz.agrobank.mobile.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.github.barteksc.pdfviewer.PDFView;

import m2.ViewBinding;

public final class BottomSheetDialogPublicOfferBinding implements ViewBinding {

	public final ConstraintLayout rootLayout;

	public final PDFView pdfView;

	@Override
	public View getRoot() {
		return this.rootLayout;
	}

	/**
	 * Only the root and the PDF view are kept; the image, scroll and web views passed in are
	 * dropped.
	 */
	public BottomSheetDialogPublicOfferBinding(ConstraintLayout rootLayout, AppCompatImageView backImg, PDFView pdfView, NestedScrollView scrollView, WebView webView) {
		super();
		this.rootLayout = rootLayout;
		this.pdfView = pdfView;
	}
}
