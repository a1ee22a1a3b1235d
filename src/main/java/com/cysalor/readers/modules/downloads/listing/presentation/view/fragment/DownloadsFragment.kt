/*
 * Shows downloaded stories as a list, or as a four-column grid on tablets, and opens a story
 * dialog when one is tapped. onViewCreated marks the downloads menu item, registers observers,
 * sets the layout manager and then requests the list. Results arrive through DownloadsViewModel
 * LiveData events, which hide the loading spinner. MainViewModel is activity-scoped and shared
 * with the host for menu selection, language, popup closing and language-change reloads.
 */
package com.cysalor.readers.modules.downloads.listing.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.base.presentation.view.CysalorFragment
import com.cysalor.core.extension.isNull
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.visible
import com.cysalor.readers.databinding.FragmentDownloadsBinding
import com.cysalor.readers.modules.base.domain.entity.StoryEntity
import com.cysalor.readers.modules.downloads.listing.presentation.view.adapter.DownloadedStoriesAdapter
import com.cysalor.readers.modules.downloads.listing.presentation.viewmodel.DownloadsViewModel
import com.cysalor.readers.modules.home.domain.entity.MenuEnum
import com.cysalor.readers.modules.main.presentation.viewmodel.MainViewModel
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory
import javax.inject.Inject

class DownloadsFragment : CysalorFragment<FragmentDownloadsBinding>() {

    /**
     * Must be injected before either lazy ViewModel below is first read, since both build their
     * provider with it.
     */
    @Inject
    lateinit var viewModelFactory: CysalorViewModelFactory

    /**
     * Scoped to this fragment. It is created on first access and kept across configuration changes
     * by ViewModelProvider.
     */
    private val downloadsViewModel: DownloadsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DownloadsViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other fragments in that activity using this factory get the same
     * instance.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }


    /**
     * Replaced with a new adapter by initStoriesAdapter on every list result.
     */
    private var storiesAdapter: DownloadedStoriesAdapter? = null
    /**
     * Holds the opened StoryDialog, and its onDismissListener sets it back to null.
     */
    var storyDialog: StoryDialog? = null


    override fun onBind(inflater: LayoutInflater, container: ViewGroup?): FragmentDownloadsBinding =
        FragmentDownloadsBinding.inflate(inflater)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel.selectMenuItem(MenuEnum.DOWNLOADS)

        observeDownloads()
        observeStoryDetails()
        initBookAdapterViews()

        // The observers and layout manager are ready before the first request, so the result has a
        // RecyclerView to fill.
        getDownloadsStories()
    }


    /**
     * Opens the story dialog when the story details are loaded
     */
    private fun observeStoryDetails() {
        downloadsViewModel.storyDetailsEvent.observe(viewLifecycleOwner, Observer { storyParam ->
            openStoryDetails(storyParam)
        })
    }

    /**
     * Hides the spinner that getStoryDetails showed. The dialog is created only inside the isNull
     * block on storyDialog.
     */
    private fun openStoryDetails(story: StoryParam) {
        binding.layLoading.progressBarLoadingItems.visible(false)
        storyDialog.isNull {
            storyDialog = StoryDialog.newInstance(story)
            storyDialog?.show(requireActivity().supportFragmentManager, StoryDialog::class.java.name)
            // Clearing the field on dismiss means the next openStoryDetails call sees storyDialog
            // as null again.
            storyDialog?.onDismissListener = {
                storyDialog = null
            }
        }
    }

    /**
     * Shows the spinner, and showDownloads hides it when the list arrives. This also runs on every
     * language change.
     */
    private fun getDownloadsStories() {
        binding.layLoading.progressBarLoadingItems.visible(true)
        downloadsViewModel.getDownloadsStory()
    }

    /**
     * Loads the full story information when the user clicks on a story
     */
    private fun getStoryDetails(storyId: String) {
        // The spinner stays visible until openStoryDetails hides it on the details event.
        binding.layLoading.progressBarLoadingItems.visible(true)
        downloadsViewModel.getStoryDetails(storyId)
    }

    /**
     * Shows the downloaded stories when they are loaded
     * and reloads them when the language changes
     */
    private fun observeDownloads() {

        downloadsViewModel.downloadsEvent.observe(viewLifecycleOwner, Observer { downloads ->
            showDownloads(downloads)
        })

        // A language change reloads the list, so swap receives the current getLastLanguage value.
        mainViewModel.languageChangedLiveEvent.observe(viewLifecycleOwner, Observer {
            getDownloadsStories()
        })
    }

    /**
     * It will show downloads.
     * When there are no downloads it will show empty view discovering more stories.
     */
    private fun showDownloads(stories: List<StoryEntity>) {
        // The empty view is visible exactly when the list is empty. For example, zero stories
        // shows it and hides nothing else.
        binding.emptyView.clEmptyDownloads.visible(stories.isEmpty())
        binding.layLoading.progressBarLoadingItems.visible(false)
        // A fresh adapter is built for each result, replacing the previous one on the RecyclerView
        // along with its click handler.
        initStoriesAdapter()
        storiesAdapter?.swap(stories, language = mainViewModel.getLastLanguage())
    }

    private fun initBookAdapterViews() {
        // Tablets get four columns, matching the adapter's four-item tablet layout. Phones get a
        // vertical list.
        val layoutManager: RecyclerView.LayoutManager = if (requireActivity().isTablet()) {
            GridLayoutManager(requireContext(), 4)
        } else {
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        binding.rvDownloadedStories.apply {
            // Tells RecyclerView that its own size does not change with the adapter's contents,
            // which avoids relayouts of the container.
            setHasFixedSize(true)
            this.layoutManager = layoutManager
        }
    }

    /**
     * Will handle when user click on the story to open it on stories details
     */
    private fun initStoriesAdapter() {
        storiesAdapter = null
        storiesAdapter = DownloadedStoriesAdapter()
        binding.rvDownloadedStories.adapter = storiesAdapter
        // A tap first fires MainViewModel's closePopupLiveEvent and then requests details for the
        // story ID. That request ends in openStoryDetails.
        storiesAdapter?.clickStoryAction = { story ->
            mainViewModel.closePopupLiveEvent.value = Unit
            getStoryDetails(story.id)
        }
    }
}
