/*
 * Lists FAQ questions whose answers fold open and closed. ListAdapter diffs each submitted list
 * with QuestionDiff. A click on a row flips that question's expanded flag and rebinds only that
 * row, so the answer's visibility follows the flag.
 */
package uz.agrobank.mobile.ui.screen.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import uz.agrobank.mobile.databinding.ItemFaqQuestionBinding
import uz.agrobank.mobile.newDataModel.user.faqModel.Question

/**
 * Questions of the FAQ; a tap on a row shows or hides its answer.
 */
class FaqAdapter : ListAdapter<Question, FaqAdapter.QuestionHolder>(QuestionDiff) {

    class QuestionHolder(val binding: ItemFaqQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder =
        QuestionHolder(ItemFaqQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        val item = getItem(position)
        holder.binding.questionText.text = item.question
        holder.binding.answerText.text = item.answer
        holder.binding.answerText.visibility = if (item.expanded) View.VISIBLE else View.GONE
        /**
         * The open state is kept on the Question object itself, not in the holder. It therefore
         * survives rebinding and scrolling for as long as the same objects stay in the list.
         */
        holder.binding.root.setOnClickListener {
            item.expanded = !item.expanded
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    object QuestionDiff : DiffUtil.ItemCallback<Question>() {
        /**
         * Rows are matched by question text, so two questions with the same text count as one item
         * when diffing.
         */
        override fun areItemsTheSame(oldItem: Question, newItem: Question) = oldItem.question == newItem.question
        override fun areContentsTheSame(oldItem: Question, newItem: Question) = oldItem == newItem
    }
}
