package ui.history

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a row binding for this list, not attached to it. */
fun <T> ViewGroup.inflate(bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T): T =
    bindingInflater(LayoutInflater.from(context), this, false)
