/*
 * Reuses StoryAdapter for the downloads list and overrides two hooks. The tablet layout uses the
 * four-item arrangement, and the per-row hook only sets the audio icon from the story's language.
 */
package com.cysalor.readers.modules.downloads.listing.presentation.view.adapter

import com.cysalor.readers.databinding.ItemStoryBinding
import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.base.presentation.adapter.StoryAdapter

/**
 * Starts with an empty list by default, and DownloadsFragment fills it through swap.
 */
class DownloadedStoriesAdapter(storyDetails: List<StoryEntity> = arrayListOf()) :
    StoryAdapter(storyDetails) {

    override fun handleStoryLayoutForTablet(
        binding: ItemStoryBinding,
        item: StoryEntity,
        position: Int
    ) {
        handleFourStoryItemToTablet(binding)
    }

    override fun storyLayoutViewHolder(binding: ItemStoryBinding, item: StoryEntity, position: Int) {
        handleAudioIconByStoryLanguage(binding, item)
    }
}
