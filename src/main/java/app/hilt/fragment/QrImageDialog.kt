package app.hilt.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Shows a card's QR code enlarged. Written from hm.ClickListener kind 25, which opens it from the card
 * details with the screen's bitmap.
 */
class QrImageDialog() : DialogFragment() {

    /** The bitmap goes in the arguments, so that the fragment manager can re-create the dialog. */
    constructor(bitmap: Bitmap) : this() {
        arguments = bundleOf("bitmap" to bitmap)
    }

    @Suppress("DEPRECATION")
    val bitmap: Bitmap get() = requireArguments().getParcelable<Bitmap>("bitmap")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply { setImageBitmap(bitmap) }
}
