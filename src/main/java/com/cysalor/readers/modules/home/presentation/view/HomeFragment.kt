/*
 * Shows the home list of stories, loads it through an activity-scoped HomeViewModel and opens a
 * story dialog when a story is tapped. onViewCreated first registers the LiveData observers, then
 * sets up the list and the retry and refresh actions, logs the page visit, and loads the first
 * page only if no result is held yet. The observers switch between the loading, list, error and
 * connection-error views. The swipe-to-refresh state decides whether a failure replaces the list
 * or only shows an alert. A tap fetches the story details, whose success or error comes back
 * through separate events.
 */
package com.cysalor.readers.modules.home.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.core.base.presentation.view.CysalorFragment
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.isNull
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.isVisible
import com.cysalor.core.extension.visible
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.readers.R
import com.cysalor.readers.databinding.FragmentHomeBinding
import com.cysalor.readers.modules.home.domain.entity.MenuEnum
import com.cysalor.readers.modules.home.presentation.uimodel.ErrorUiModel
import com.cysalor.readers.modules.home.presentation.uimodel.getUiError
import com.cysalor.readers.modules.home.presentation.view.adapter.HomeAdapter
import com.cysalor.readers.modules.home.presentation.viewmodel.HomeViewModel
import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.entity.LogEnum
import com.cysalor.readers.modules.logs.extensions.getEventDate
import com.cysalor.readers.modules.logs.viewmodel.LogsHandler
import com.cysalor.readers.modules.main.presentation.viewmodel.MainViewModel
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory
import javax.inject.Inject

class HomeFragment :
    CysalorFragment<FragmentHomeBinding>() {

    @Inject
    lateinit var logsHandler: LogsHandler

    /**
     * Created with the fragment rather than the view, so the same adapter is attached again
     * whenever the view is recreated.
     */
    private val storiesAdapter = HomeAdapter()

    private var storyDialog: StoryDialog? = null

    @Inject
    lateinit var viewModelFactory: CysalorViewModelFactory

    /**
     * Scoped to the activity, so the loaded home data and its last value outlive this fragment's
     * view.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.selectMenuItem(MenuEnum.HOME)
        observeHome()
        initObservations()
        initBookAdapterViews()
        initActions()
        logHomePage()
        // A held success value means the list was already loaded; the observer registered above
        // delivers it again, so no new request is made.
        if (homeViewModel.homeDataSuccessEvent.value == null)
            getStories()
    }

    private fun logHomePage() {
        logsHandler.logRemotely(
            LogEntity(
                EventDate = requireActivity().getEventDate(),
                StoryId = null,
                EventName = LogEnum.HOMEPAGE.eventType
            )
        )
    }

    private fun initObservations() {
        homeViewModel.storyDetailsDataSuccessEvent.observe(
            viewLifecycleOwner,
            ::openStoryDetails
        )

        homeViewModel.storyDetailsErrorLiveEvent.observe(
            viewLifecycleOwner,
            ::storyDetailsError
        )
    }

    /**
     * Used for story-detail failures, and also for refresh failures while a list is already shown;
     * the title is optional and only resolved when present.
     */
    private fun storyDetailsError(it: ErrorUiModel) {
        binding.layLoading.progressBarLoadingItems.visible(false)

        requireContext().createAlertWithPositiveButton(
            it.title?.let { getString(it) },
            getString(it.msg),
            requireContext().resources.getString(R.string.ok)
        ) {
            it.dismiss()
        }.show()
    }

    private fun openStoryDetails(story: StoryParam) {
        binding.layLoading.progressBarLoadingItems.visible(false)

        // Only open a new dialog when none is currently shown
        storyDialog.isNull {
            storyDialog = StoryDialog.newInstance(story)
            storyDialog?.show(
                requireActivity().supportFragmentManager,
                StoryDialog::class.java.name
            )
            // Clearing the reference on dismiss lets the next tap open a new dialog.
            storyDialog?.onDismissListener = { storyDialog = null }
        }
    }

    private fun initActions() {
        binding.swipeToRefresh.setOnRefreshListener { getStories() }
        binding.viewError.layRetry.viewRetry.setOnClickListener {
            binding.viewError.errorView.visible(false)
            getStories()
        }

        binding.connError.layRetry.viewRetry.setOnClickListener {
            binding.connError.connError.visible(false)
            getStories()
        }
    }

    private fun getStories() {
        binding.layLoading.progressBarLoadingItems
            .visible(!binding.swipeToRefresh.isRefreshing)
        homeViewModel.getHomeData(isFirstPage = true)
    }

    private fun getStoryDetails(storyId: String) {
        binding.layLoading.progressBarLoadingItems.visible(true)
        homeViewModel.getStoryDetails(storyId)
    }

    private fun observeHome() {

        // Any success stops refreshing, hides both error views and shows the list with the stories
        // in the last selected language.
        homeViewModel.homeDataSuccessEvent.observe(viewLifecycleOwner, {
            binding.swipeToRefresh.isRefreshing = false
            binding.layLoading.progressBarLoadingItems.visible(false)
            binding.viewError.errorView.visible(false)
            binding.connError.connError.visible(false)
            binding.rvBooks.visible(true)

            storiesAdapter.swap(it.storyDetails, mainViewModel.getLastLanguage())
        })

        homeViewModel.homeDataErrorLiveEvent.observe(viewLifecycleOwner, {
            // A failed refresh over a visible list keeps the old items and only shows an alert.
            if (binding.swipeToRefresh.isRefreshing && binding.rvBooks.isVisible)
                storyDetailsError(it.getUiError())

            // A failure outside a refresh replaces the list with an error view. A failed refresh
            // only stops the spinner, even when no list is visible.
            if (!binding.swipeToRefresh.isRefreshing) {

                binding.rvBooks.visible(false)
                binding.layLoading.progressBarLoadingItems.visible(false)

                // NotDeliveredRequest selects the connection-error view; every other error shows
                // the general error view.
                val isConnError = it is NotDeliveredRequest
                binding.viewError.errorView.visible(!isConnError)
                binding.connError.connError.visible(isConnError)
            } else
                binding.swipeToRefresh.isRefreshing = false
        })
    }

    private fun initBookAdapterViews() {
        binding.swipeToRefresh
            .setColorSchemeColors(requireContext().getColorRes(R.color.reddish))

        // On tablets a 12-column grid is used. For example, positions 0 to 2 take 4 columns each,
        // filling the first row with three items. Every later item takes 3 columns, giving four
        // items per row.
        val layoutManager = if (requireActivity().isTablet()) {
            GridLayoutManager(requireContext(), COLUMNS_COUNT)
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when {
                                position == 0 || position == 1 || position == 2 -> BIG_SPAN
                                else -> SMALL_SPAN
                            }
                        }
                    }
                }
        } else LinearLayoutManager(requireContext())

        binding.rvBooks
            .apply {
                setHasFixedSize(true)
                this.layoutManager = layoutManager
                adapter = storiesAdapter
            }

        // The popup close is signalled before the details request; the result arrives through
        // storyDetailsDataSuccessEvent and then openStoryDetails.
        storiesAdapter.clickStoryAction = {
            mainViewModel.closePopupLiveEvent.value = Unit
            getStoryDetails(it.id)
        }
    }

    companion object {
        /**
         * BIG_SPAN and SMALL_SPAN divide this count evenly, so each grid row is filled exactly: 3
         * × 4 or 4 × 3.
         */
        private const val COLUMNS_COUNT = 12
        private const val BIG_SPAN = 4
        private const val SMALL_SPAN = 3
    }

    override fun onBind(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater)
}
