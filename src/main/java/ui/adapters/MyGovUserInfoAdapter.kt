/*
 * Shows MyGov response groups as a list in which each row has an optional title and a nested
 * RecyclerView of its data items. Callers fill the public responses list directly, and nothing
 * here calls notify, so a notify call must follow any change. Each bind builds a fresh
 * InfoItemAdapter for that row's data, showing a missing list as empty.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ov.hide
import ov.show

import uz.agrobank.mobile.databinding.MyGovUserInfoScreenItemFirstBinding
import uz.agrobank.mobile.newDataModel.eService.myGov.info.Response

class MyGovUserInfoAdapter() :
   RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val responses = arrayListOf<Response>()


    override fun getItemCount(): Int {
        return responses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myGovRenderer = holder as MyGovRenderer
        val item = this.responses[position]
        try {
            val title = item.title

            myGovRenderer.binding.apply {
                try {
                    // Only an exactly empty title hides the header; a null title is not equal to
                    // "" and is shown.
                    if (title != "") {
                        myGovUserInfoScreenItemFirstTv.show()
                        myGovUserInfoScreenItemFirstTv.text = title
                    } else {
                        myGovUserInfoScreenItemFirstTv.hide()
                    }

                    val data = item.data
                    val adapter = InfoItemAdapter(data ?: listOf())
                    myGovUserInfoScreenItemFirstRv.adapter = adapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

   override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
   ): RecyclerView.ViewHolder {
       val binding = MyGovUserInfoScreenItemFirstBinding.inflate(LayoutInflater.from(parent.context),parent,false)
       return MyGovRenderer(binding)
   }

    class MyGovRenderer(val binding: MyGovUserInfoScreenItemFirstBinding):RecyclerView.ViewHolder(binding.root)

}
