package app.velvitro.insurance

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import uz.agrobank.mobile.R
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2

class VelviTroStep2Observer(
    private val branch: Int,
    private val step: OnlineVelviTroStep2
) : Observer<Any> {

    override fun onChanged(it: Any) {
        when (branch) {
            0 -> step.binding.progressBar.progress = it as Int
            else -> {
                if (it as Boolean) {
                    step.binding.nextButtonCredit.isEnabled = true
                    step.binding.nextButtonCredit.setBackgroundResource(R.drawable.back_button)
                    (step.binding).nextButtonCredit.setTextColor(Color.parseColor(""))
                } else {
                    step.binding.nextButtonCredit.isEnabled = false
                    step.binding.nextButtonCredit.setBackgroundResource(R.drawable.next_button_enable_dark)
                    step.binding.nextButtonCredit.setTextColor(ContextCompat.getColor(step.requireContext(), R.color.back_color_main_dark))
                }
            }
        }
    }

}
