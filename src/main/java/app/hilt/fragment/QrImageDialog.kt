package app.hilt.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

/**
 * Shows a card's QR code enlarged. Written from hm.ClickListener kind 25, which opens it from the card
 * details with the screen's bitmap.
 */
class QrImageDialog(val bitmap: Bitmap) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).apply { setImageBitmap(bitmap) }
}
