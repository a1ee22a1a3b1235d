/*
 * Reuses the shared story adapter for the home screen and only changes how tablet rows are laid
 * out by position.
 */
package com.cysalor.readers.modules.home.presentation.view.adapter

import com.cysalor.readers.databinding.ItemStoryBinding
import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.base.presentation.adapter.StoryAdapter

class HomeAdapter constructor(
    storyDetails: List<StoryEntity> = mutableListOf()
) : StoryAdapter(
    storyDetails
) {

    override fun handleStoryLayoutForTablet(binding: ItemStoryBinding, item: StoryEntity, position: Int) {
        // Positions 0, 1 and 2 get the three-item tablet layout; position 3 and every later one
        // get the four-item layout.
        if (position < 3) handleThreeStoryItemToTablet(binding)
        else handleFourStoryItemToTablet(binding)
    }

    override fun storyLayoutViewHolder(binding: ItemStoryBinding, item: StoryEntity, position: Int) {
    }
}
