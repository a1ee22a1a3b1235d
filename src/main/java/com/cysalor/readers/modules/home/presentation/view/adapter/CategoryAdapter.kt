/*
 * Shows category entries in a RecyclerView, each row tinted with the entry's color, labeled with
 * its name and showing an icon loaded from its URL. onCreateViewHolder inflates one row binding
 * per holder, onBindViewHolder passes the entry at that position to the holder's addData, and swap
 * replaces the whole backing list.
 */
package com.cysalor.readers.modules.home.presentation.view.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.onClick
import com.cysalor.image.extension.loadImage
import com.cysalor.readers.databinding.ItemCategoryBinding
import com.cysalor.readers.modules.home.domain.entity.CategoryEntity

class CategoryAdapter(
    private var categories: MutableList<CategoryEntity> = mutableListOf()
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    var clickBookAction: ((String, String) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.addData(categories[position])
    }

    /**
     * toMutableList makes a new list, so later changes to the caller's list do not reach the
     * adapter; notifyDataSetChanged then rebinds every visible row.
     */
    fun swap(list: List<CategoryEntity>) {
        categories = list.toMutableList()
        notifyDataSetChanged();
    }


    inner class ViewHolder(private val itemBinding: ItemCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun addData(item: CategoryEntity) {

            itemBinding.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so each entry's color must be a valid color string or binding that row fails.
                it.layParent.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(item.color))
                it.tvCategoryName.text = item.catName

                it.imgCategoryIcon.loadImage(item.catIconUrl)

                it.layParent.onClick {

                }

            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToParent is false because the RecyclerView adds the row view itself.
        val itemBinding =
            ItemCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(itemBinding)
    }
}
