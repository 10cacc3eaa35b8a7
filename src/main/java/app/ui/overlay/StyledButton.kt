package app.ui.overlay

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

/** The identification screens' buttons, styled where they are built. */
class StyledButton(context: Context) : AppCompatButton(context)
