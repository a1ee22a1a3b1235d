/*
 * Shows the stories of the contributor passed in through the launching intent and lets the user
 * open a story's summary dialog. onCreate fills the header, registers the view model observers,
 * sets up the list and the click handlers, and only then requests the contributor's data. Each
 * contributor event hides the loading spinner and shows either the list or one of the empty,
 * connection-error and general-error views. Tapping a story shows the spinner and asks the view
 * model for its details, which either open a StoryDialog or show an alert. storyDialog holds the
 * open dialog until its dismiss listener clears it.
 */
package com.cysalor.readers.modules.contributor.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.core.base.presentation.view.CysalorActivity
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.isNull
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.visible
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.setReadersScreenOrientation
import com.cysalor.readers.databinding.ActivityContributorBinding
import com.cysalor.readers.modules.contributor.data.repository.ContributorsRepositoryImpl
import com.cysalor.readers.modules.contributor.presentation.view.adapter.ContributorsAdapter
import com.cysalor.readers.modules.contributor.presentation.viewmodel.ContributorsViewModel
import com.cysalor.readers.modules.home.presentation.uimodel.ErrorUiModel
import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.entity.LogEnum
import com.cysalor.readers.modules.logs.extensions.getEventDate
import com.cysalor.readers.modules.logs.viewmodel.LogsHandler
import com.cysalor.readers.modules.story.presentation.param.CharacterParam
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory
import javax.inject.Inject

class ContributorsActivity : CysalorActivity<ActivityContributorBinding>() {

    @Inject
    lateinit var logsHandler: LogsHandler


    /**
     * Holds the dialog on screen; while it is non-null, openStoryDetails does not open another
     * one.
     */
    var storyDialog: StoryDialog? = null

    @Inject
    lateinit var viewModelFactory: CysalorViewModelFactory

    override fun bindView(): ActivityContributorBinding =
        ActivityContributorBinding.inflate(layoutInflater)


    /**
     * Built on first access, which happens in initObservation, so viewModelFactory must already be
     * set by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )
            .get(ContributorsViewModel::class.java)
    }

    private val param: CharacterParam by lazy {
        // The !! throws if the activity was launched without this extra; startInstance is the path
        // that puts it.
        intent.getParcelableExtra(CONTRIBUTER)!!
    }

    /**
     * A single adapter for the activity's lifetime; each success event swaps new stories into it
     * rather than creating a new adapter.
     */
    private var storiesAdapter: ContributorsAdapter = ContributorsAdapter()

    companion object {
        private const val CONTRIBUTER = "CONTRIBUTER"
        // Stores the param under CONTRIBUTER, the same key the lazy param reads back.
        fun startInstance(activity: Activity, param:CharacterParam) {
            val intent = Intent(activity, ContributorsActivity::class.java)
            intent.putExtra(CONTRIBUTER, param)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initObservation()
        initBookAdapterViews()
        initActions()
        // The request comes last, after the adapter and observers are in place to receive its
        // result.
        getContributerData()
    }

    override fun handleOrientation() {
        setReadersScreenOrientation()
    }

    private fun openStoryDetails(story: StoryParam) {
        binding.layLoading.progressBarLoadingItems.visible(false)

        // Only open a new dialog when none is currently shown
        storyDialog.isNull {
            // Records an open-summary event for this contributor before the dialog is shown.
            logsHandler.logRemotely(
                LogEntity(
                    this.getEventDate(),
                    param?.id,
                    LogEnum.OPENSUMMARY.eventType
                )
            )

            storyDialog = StoryDialog.newInstance(story)
            storyDialog?.show(
                supportFragmentManager,
                StoryDialog::class.java.name
            )


            // Clearing the field on dismiss is what lets the next story tap open a new dialog.
            storyDialog?.onDismissListener = {
                storyDialog = null
            }
        }
    }

    private fun initObservation() {
        viewModel.contributerDataSuccessEvent.observe(this) {
            binding.layLoading.progressBarLoadingItems.visible(false)
            // The view model's lastLanguage is passed along with the stories on each swap.
            storiesAdapter.swap(it.stories,viewModel.lastLanguage)
            binding.rvStories.visible(true)
            binding.viewEmpty.clEmptyContributor.visible(false)
            binding.viewError.errorView.visible(false)
            binding.connError.connError.visible(false)
        }


        viewModel.contributerDataErrorLiveEvent.observe(this) {
            binding.rvStories.visible(false)
            // The three checks pick exactly one view: a NotDeliveredRequest shows the connection
            // error, an EmptyContributor shows the empty view, and any other error shows the
            // general error view.
            binding.connError.connError.visible(it is NotDeliveredRequest)
            binding.viewEmpty.clEmptyContributor.visible(it is ContributorsRepositoryImpl.EmptyContributor)
            binding.viewError.errorView.visible(it !is ContributorsRepositoryImpl.EmptyContributor && it !is NotDeliveredRequest)
            binding.layLoading.progressBarLoadingItems.visible(false)
        }

        viewModel.storyDetailsDataSuccessEvent.observe(this) { story ->
            openStoryDetails(story)
        }


        viewModel.storyDetailsErrorLiveEvent.observe(this) { error ->
            storyDetailsError(error)
        }
    }


    private fun storyDetailsError(model: ErrorUiModel) {
        binding.layLoading.progressBarLoadingItems.visible(false)

        // The title is optional: it is only resolved to a string when the model carries one,
        // otherwise null is passed.
        createAlertWithPositiveButton(
            context = this,
            title = model.title?.let { getString(it) },
            message = getString(model.msg),
            positiveButton = resources.getString(R.string.ok)
        ) { dialog ->
            dialog.dismiss()

        }.show()
    }

    private fun initActions() {
        binding.imgBack.onClick {
            finish()
        }

        binding.tvBack.onClick {
            finish()
        }

        // Hides its own error view first; getContributerData then shows the spinner and repeats
        // the same request.
        binding.viewError.layRetry.viewRetry.setOnClickListener {
            binding.viewError.errorView.visible(false)
            getContributerData()
        }

        binding.connError.layRetry.viewRetry.setOnClickListener {
            binding.connError.connError.visible(false)
            getContributerData()
        }
    }


    private fun getStoryDetails(storyId: String) {
        binding.layLoading.progressBarLoadingItems.visible(true)
        viewModel.getStoryDetails(storyId)
    }

    private fun initBookAdapterViews() {
        // Tablets get a four-column grid; other devices get a vertical single-column list.
        with(isTablet().let {
            if (it)
                GridLayoutManager(this, 4)
            else
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }) outer@{
            with(binding.rvStories) {
                setHasFixedSize(true)
                // this@outer is the layout manager chosen above, not the RecyclerView.
                layoutManager = this@outer
                adapter = storiesAdapter
            }
        }
        // Only the story id is sent; the details come back through storyDetailsDataSuccessEvent or
        // storyDetailsErrorLiveEvent.
        storiesAdapter.clickStoryAction = { story ->
            getStoryDetails(story.id)
        }
    }


    private fun initViews() {
        binding.tvContributerName.text = param.name
        // Constraining the message to all four parent edges centres it both ways; assigning
        // layoutParams back applies the edited constraints.
        with(binding.viewError.tvErrorMessage.layoutParams as ConstraintLayout.LayoutParams) {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            binding.viewError.tvErrorMessage.layoutParams = this
        }
    }

    private fun getContributerData() {
        binding.layLoading.progressBarLoadingItems.visible(true)
        // The spinner stays up until the success or error contributor event hides it.
        viewModel.getContributerData(param.id)
    }

}
