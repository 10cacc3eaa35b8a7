package app.scan.ui

import android.graphics.Bitmap

/** One camera frame of a card scan. */
class ScanFrame(val image: Bitmap)
