/*
 * Shows a list of story categories, each row with a title, an icon and a tinted background.
 * swapData replaces the whole list and redraws every row. onBindViewHolder hands each item to
 * CategoryVH.bind, which picks the icon source and calls getBackGround to recolour the row.
 */
package com.cysalor.readers.modules.story.presentation.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cysalor.image.extension.loadImage
import com.cysalor.readers.R
import com.cysalor.readers.databinding.ItemCategoryDetailsBinding
import com.cysalor.readers.modules.story.presentation.param.StoryCategoryParam

import java.util.ArrayList

import javax.inject.Inject

class CategoriesAdapter @Inject constructor() : RecyclerView.Adapter<CategoriesAdapter.CategoryVH>() {

    private var data: List<StoryCategoryParam> = ArrayList()
    /**
     * Ids come from the item's hashCode, so two items with equal hashes share an id.
     */
    override fun getItemId(position: Int): Long {
        return data[position].hashCode().toLong()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH {
        return CategoryVH(
            ItemCategoryDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CategoryVH, position: Int) {
        holder.bind(data[position])
    }

    fun swapData(data: List<StoryCategoryParam>) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class CategoryVH(private val holder: ItemCategoryDetailsBinding) :
        RecyclerView.ViewHolder(holder.root) {
        fun bind(item: StoryCategoryParam) {
            holder.tvTitle.text = item.name
            // A non-empty icon URL is used first. Otherwise the id picks a bundled drawable, and
            // the time icon is used only when the id is exactly "Icon".
            if (item.icon.isNotEmpty()) {
                holder.imgCategory.loadImage(item.icon)
            } else {
                if (item.id != "Icon")
                    holder.imgCategory.loadImage(R.drawable.ic_category_audio)
                else
                    holder.imgCategory.loadImage(R.drawable.ic_time)
            }
            getBackGround(
                holder.root,
                item.backGround
            )
        }
    }

    private fun getBackGround(view: View, color: String) {
        // The row root's current background must be a GradientDrawable, or the cast throws.
        // parseColor also throws on a string it cannot read, such as an empty one.
        val background = view.background.current as GradientDrawable
        background.setColor(Color.parseColor(color))
    }

}
