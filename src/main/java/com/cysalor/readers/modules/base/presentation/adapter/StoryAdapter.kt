/*
 * Binds a list of StoryEntity items to RecyclerView rows built from ItemStoryBinding, sizing each
 * row as a square derived from the screen width. swap replaces the whole list and records whether
 * the language is Arabic, then redraws every row. Each bind fills in the text, image, outline and
 * audio icon. It then takes the tablet path, which the subclass implements and which can use the
 * three- or four-column helpers, or the mobile full-width square. Finally it calls the subclass
 * hook storyLayoutViewHolder and forwards clicks to clickStoryAction.
 */
package com.cysalor.readers.modules.base.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.visible
import com.cysalor.image.extension.loadImage
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.setRoundOutlineRadiusBinding
import com.cysalor.readers.core.extensions.setTextSizeRes
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.databinding.ItemStoryBinding
import com.cysalor.readers.modules.base.domain.entity.StoryEntity

abstract class StoryAdapter(storyDetails: List<StoryEntity> = ArrayList()) : RecyclerView.Adapter<StoryAdapter.ViewHolder>() {
    protected var storyDetails: List<StoryEntity> = storyDetails
    private var isAppLangArabic: Boolean = false
    /**
     * Invoked with the tapped story; while it is null, taps do nothing.
     */
    var clickStoryAction: ((StoryEntity) -> Unit)? = null


    override fun getItemCount(): Int {
        return storyDetails.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.addData(storyDetails[position], position)
    }

    fun swap(list: List<StoryEntity>, language: LanguageEnum) {
        isAppLangArabic = language == LanguageEnum.ARABIC
        // Copies the incoming list, so later changes to the caller's list do not change what the
        // adapter shows until the next swap.
        storyDetails = list.toMutableList()
        // Every row is redrawn because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    protected fun handleThreeStoryItemToTablet(binding: ItemStoryBinding) {
        val layoutParams: ViewGroup.LayoutParams = binding.itemStory.layoutParams
        // Three squares fit across with four 30dp gaps, one at each edge and two between them. For
        // a 1200px width with dimen_30dp at 60px, this gives (1200 - 240) / 3 = 320px per side.
        layoutParams.height =
            (((binding.root.context.resources.displayMetrics.widthPixels -
                    (4 * binding.root.context.resources.getDimension(R.dimen.dimen_30dp))).toInt()) / 3)
        // The width copies the height, so the item is square.
        layoutParams.width = layoutParams.height
        binding.tvStoryName.setTextSizeRes(R.dimen.dimen_18sp)
    }

    protected fun handleFourStoryItemToTablet(binding: ItemStoryBinding) {
        val layoutParams: ViewGroup.LayoutParams = binding.itemStory.layoutParams
        // Uses the same rule with four columns and five gaps. With a 1200px width and 60px gaps,
        // (1200 - 300) / 4 = 225px.
        layoutParams.height =
            (((binding.root.resources.displayMetrics.widthPixels -
                    (5 * binding.root.context.resources.getDimension(R.dimen.dimen_30dp))).toInt()) / 4)
        layoutParams.width = layoutParams.height
        binding.tvStoryName.setTextSizeRes(R.dimen.dimen_16sp)
    }

    /**
     * Called only on tablets during each bind, before storyLayoutViewHolder. A subclass can size
     * the item with one of the two helpers above.
     */
    abstract fun handleStoryLayoutForTablet(
        binding: ItemStoryBinding,
        item: StoryEntity,
        position: Int
    )

    /**
     * Called on every bind after the size is set, so a subclass can override anything addData
     * already applied.
     */
    abstract fun storyLayoutViewHolder(
        binding: ItemStoryBinding,
        item: StoryEntity,
        position: Int
    )

    /**
     * Aligns both text views to the view-start side and pins the audio icon to the parent's end by
     * clearing its start constraint. The params are assigned back so the layout applies the
     * change.
     */
    protected fun handleAudioIconByStoryLanguage(binding: ItemStoryBinding, item: StoryEntity) {
        binding.tvStoryName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        binding.tvStoryCategoryLength.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        val layoutParams = binding.imgAudioIcon.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        binding.imgAudioIcon.layoutParams = layoutParams
    }

    inner class ViewHolder(private val binding: ItemStoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun addData(item: StoryEntity, position: Int) {
            binding.tvStoryCategoryLength.text =
                if (item.length.isNotEmpty()) "${item.category} • ${item.length}" else item.category
            binding.imgStory.loadImage(item.bookImageUrl)
            binding.tvStoryName.text = item.bookName
            binding.itemStory.setRoundOutlineRadiusBinding(itemView.context.resources.getDimension(R.dimen.dimen_13_3dp))
            binding.imgAudioIcon.visible(item.audio)
            if (itemView.context.isTablet()) {
                handleStoryLayoutForTablet(binding, item, position)
            } else {
                handleStoryLayoutForMobile(binding)
            }
            storyLayoutViewHolder(binding, item, position)

            // The listener captures this bind's item, so a recycled holder reports the story it
            // was most recently bound to.
            binding.itemStory.onClick {
                clickStoryAction?.invoke(item)
            }
        }

        private fun handleStoryLayoutForMobile(binding: ItemStoryBinding) {
            val layoutParams: ViewGroup.LayoutParams = binding.itemStory.layoutParams
            // Makes a full-width square minus 15dp on each side: with a 1080px width and 45px
            // margins, 1080 - 90 = 990px. The dimension is truncated to Int before doubling, while
            // the tablet helpers subtract the float total.
            layoutParams.height =
                (binding.root.resources.displayMetrics.widthPixels -
                        binding.root.context.resources.getDimension(R.dimen.dimen_15dp).toInt() * 2)
            layoutParams.width = layoutParams.height
        }
    }
}
