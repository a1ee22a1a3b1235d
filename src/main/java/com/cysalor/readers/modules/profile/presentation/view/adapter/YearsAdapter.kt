/*
 * Shows a list of year numbers in a RecyclerView, highlights the row whose year equals
 * selectedItem, and reports taps through clickYearAction with the tapped year. A tap does not move
 * the highlight by itself; it changes only when swap is called with a new list and selection,
 * which then rebinds every row.
 */
package com.cysalor.readers.modules.profile.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.onClick
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.toLang
import com.cysalor.readers.databinding.ItemYearBinding

class YearsAdapter(private var years: MutableList<Int> = mutableListOf()) :
    RecyclerView.Adapter<YearsAdapter.ViewHolder>() {

    /**
     * Compared against the year value, not the row position: 2023 highlights the row showing 2023,
     * and the default 0 highlights nothing unless the list contains 0.
     */
    var selectedItem: Int = 0
    /**
     * Read at bind time, so changing it affects only rows bound afterwards.
     */
    var currentLanguage = "en"
    var clickYearAction: ((Int) -> Unit)? = null

    override fun getItemCount(): Int = years.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.addData(years[position], position)
    }

    fun swap(list: List<Int>, selected: Int) {
        years = list.toMutableList()
        selectedItem = selected
        // The list and the selection both change, so any row may need new text or colors.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemYearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemYearBinding) : RecyclerView.ViewHolder(binding.root) {
        fun addData(item: Int, position: Int) {


            binding.tvYear.text = item.toLang(currentLanguage)

            // Both branches set the background and text color because holders are recycled;
            // without the else, a reused row would keep the selected style.
            if (item == selectedItem) {
                binding.tvYear.background = itemView.context.getResDrawable(R.drawable.bg_year_selected)
                binding.tvYear.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                binding.tvYear.background = itemView.context.getResDrawable(R.color.transparent)
                binding.tvYear.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
            }

            // Registered again on every bind, so the click reports the year this holder currently
            // shows.
            binding.layYearItem.onClick {
                clickYearAction?.invoke(item)
            }
        }
    }
}
