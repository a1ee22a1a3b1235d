/*
 * Specializes the shared story list adapter for a contributor's stories: on tablets each item gets
 * the four-item layout, and each item's audio icon follows the story's language.
 */
package com.cysalor.readers.modules.contributor.presentation.view.adapter

import com.cysalor.readers.databinding.ItemStoryBinding
import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.base.presentation.adapter.StoryAdapter

/**
 * Adapter to show a contributor's stories.
 */
class ContributorsAdapter(storyDetails: MutableList<StoryEntity> = mutableListOf()) :
    StoryAdapter(storyDetails) {


    override fun handleStoryLayoutForTablet(binding: ItemStoryBinding, item: StoryEntity, position: Int) {
        handleFourStoryItemToTablet(binding)
    }

    /**
     * No super call here, so the base class's own body for this hook does not run.
     */
    override fun storyLayoutViewHolder(binding: ItemStoryBinding, item: StoryEntity, position: Int) {
        handleAudioIconByStoryLanguage(binding, item)
    }
}
