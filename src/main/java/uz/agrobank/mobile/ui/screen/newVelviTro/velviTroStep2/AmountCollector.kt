/*
 * Renders each emitted amount on the step-2 screen. It resets the view model, shows the amount in
 * double-size text and picks a hint text, colour and input background by checking the amount
 * against the view model's minimum and maximum. It then writes the amount divided by 100 into the
 * input, scales the amount onto the seek bar's progress and moves the cursor to the end.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import android.annotation.SuppressLint
import android.text.Selection
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import uz.agrobank.mobile.R

class AmountCollector(private val step: OnlineVelviTroStep2) : FlowCollector<Long> {

    @SuppressLint("SetTextI18n")
    override suspend fun emit(value: Long) {

        step.viewModel.reset()

        // The span covers the whole text, including the trailing space, and doubles its size.
        val text = value.formatAmount() + " "
        val spanString = SpannableString(text + "")
        spanString.setSpan(RelativeSizeSpan(2f), 0, text.length, 0)
        step.binding.amountText.text = spanString

        // Progress used for zero or negative amounts.
        var min = 0

        val amount = value
        // Branch order decides overlaps: a range error wins over the multiple check, and the
        // maximum itself is accepted even if it is not a multiple. For example, with a minimum of
        // 1000 and a maximum of 10000, 0 and 3000 get the grey range hint, 500 the minimum error,
        // 12000 the maximum error and 2500 the multiple error.
        when {
            amount < step.viewModel.minAmount && amount != 0L -> {
                step.binding.amountHintText.text = step.getString(
                    R.string.minimum_payment_amount_is,
                    step.viewModel.minAmount.formatAmount()
                )
                step.binding.amountHintText.setTextColor(
                    ContextCompat.getColor(
                        step.requireContext(),
                        R.color.red
                    )
                )
                step.binding.amountInput.setBackgroundResource(R.drawable.back_enter_number_error)
            }

            amount > step.viewModel.maxAmount -> {
                step.binding.amountHintText.text = step.getString(
                    R.string.maximum_payment_amount_is,
                    step.viewModel.maxAmount.formatAmount()
                )
                step.binding.amountHintText.setTextColor(
                    ContextCompat.getColor(
                        step.requireContext(),
                        R.color.red
                    )
                )
                step.binding.amountInput.setBackgroundResource(R.drawable.back_enter_number_error)
            }

            amount % step.viewModel.minAmount == 0L || amount == step.viewModel.maxAmount -> {
                step.binding.amountHintText.text = step.getString(
                    R.string.from_thousand_to_million,
                    step.viewModel.minAmount.formatAmount(),
                    step.viewModel.maxAmount.formatAmount()
                )
                step.binding.amountHintText.setTextColor(
                    ContextCompat.getColor(
                        step.requireContext(),
                        R.color.grey_hint_color
                    )
                )
                step.binding.amountInput.setBackgroundResource(R.drawable.back_enter_number_focused)
            }

            else -> {
                step.binding.amountHintText.text = step.getString(
                    R.string.enter_multiple_of_100_thousand,
                    step.viewModel.minAmount.formatAmount()
                )
                step.binding.amountHintText.setTextColor(
                    ContextCompat.getColor(
                        step.requireContext(),
                        R.color.red
                    )
                )
                // Only this branch sets the layout's error, using the layout's own hint as its
                // text.
                step.binding.amountInputLayout.error = step.binding.amountInputLayout.hint
                step.binding.amountInput.setBackgroundResource(R.drawable.back_enter_number_error)
            }
        }

        // Integer division drops the remainder, so 123456 is written as 1234.
        step.binding.amountInput.setText((amount / 100).toString())

        // Scale the amount to the seek bar range
        step.viewModel.progress.value = if (amount <= 0)
            min
        else if (amount >= step.viewModel.maxAmount)
            // Amounts between zero and the maximum are multiplied before dividing, so integer math
            // keeps precision: with a seek bar max of 100 and a maximum of 10000, 2550 gives 25.
            step.binding.amountSeekBar.max
        else
            (step.binding.amountSeekBar.max * amount / step.viewModel.maxAmount).toFloat().toInt()

        // The cursor goes to the end of the new input text; a null text gives position 0.
        Selection.setSelection(
            step.binding.amountInput.text,
            step.binding.amountInput.text?.length ?: 0
        )
    }
}
