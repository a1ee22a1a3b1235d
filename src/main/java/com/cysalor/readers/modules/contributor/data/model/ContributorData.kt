/*
 * Holds the list of stories returned for one contributor.
 */
package com.cysalor.readers.modules.contributor.data.model

import com.cysalor.readers.modules.home.data.model.StoryResponse

data class ContributorData(
    val stories: List<StoryResponse>
)
