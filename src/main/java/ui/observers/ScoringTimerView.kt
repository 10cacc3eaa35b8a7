package ui.observers

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The scoring wait's m:ss countdown (`timerView` of waiting_scoring_screen; ScoringCountDownTimer sets it). */
class ScoringTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun setTimeText(text: String) {
        setText(text)
    }
}
