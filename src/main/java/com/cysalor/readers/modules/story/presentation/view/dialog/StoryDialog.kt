/*
 * Shows a story's summary in a dialog built from the StoryParam passed in its arguments: image,
 * title, description, contributors, category chips and a download button. On view creation it
 * sizes and fills the views, wires the clicks, subscribes to a dialog-scoped story view model and
 * an activity-scoped download view model, and only then asks both for the story's download content
 * and status. Story status is forwarded to the download view model, and its state events drive the
 * download button. Several sizes are settled only after the first layout, through global layout
 * listeners that remove themselves once the view has a height. Opening the story starts the
 * reading screen and dismisses the dialog.
 */
package com.cysalor.readers.modules.story.presentation.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cysalor.core.base.presentation.view.CysalorDialogFragment
import com.cysalor.core.extension.createAlertWithPositiveButton
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.screenHeight
import com.cysalor.core.extension.screenWidth
import com.cysalor.core.extension.setEnable
import com.cysalor.core.extension.setMarginTop
import com.cysalor.downloadmanger.utils.isNetworkAvailable
import com.cysalor.image.extension.loadImage
import com.cysalor.readers.R
import com.cysalor.readers.databinding.DialogStoryViewBinding
import com.cysalor.readers.modules.base.presentation.view.custom.DownloadStateView
import com.cysalor.readers.modules.contributor.presentation.view.ContributorsActivity
import com.cysalor.readers.modules.downloads.download.presentation.uimodel.DownloadUIState
import com.cysalor.readers.modules.downloads.download.presentation.viewmodel.DownloadStoryViewModel
import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.entity.LogEnum
import com.cysalor.readers.modules.logs.extensions.getEventDate
import com.cysalor.readers.modules.logs.viewmodel.LogsHandler
import com.cysalor.readers.modules.reading.presentation.uimodel.ReadingParam
import com.cysalor.readers.modules.reading.presentation.view.ReadingActivity
import com.cysalor.readers.modules.story.presentation.param.CharacterParam
import com.cysalor.readers.modules.story.presentation.param.StoryCategoryParam
import com.cysalor.readers.modules.story.presentation.param.StoryParam
import com.cysalor.readers.modules.story.presentation.view.adapter.CategoriesAdapter
import com.cysalor.readers.modules.story.presentation.viewmodel.StoryViewModel
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class StoryDialog : CysalorDialogFragment<DialogStoryViewBinding>() {

	@Inject
	lateinit var logsHandler: LogsHandler

	/* events */
	var onDismissListener: (() -> Unit)? = null

	/**
	 * The download view model belongs to the activity and outlives this dialog, so its story
	 * observations are stopped here before the optional listener runs.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		mDownloadViewModel.stopStoryDownloadObservations()
		onDismissListener?.invoke()
		super.onDismiss(dialog)
	}

	companion object {
		private const val ARABIC = "ar"
		private const val PARAM = "param"
		private const val WIDTH_RATIO = 24
		private const val HEIGHT_RATIO = 9

		/**
		 * The param is stored under PARAM; the lazy param property asserts it is non-null, so a
		 * dialog created without this factory throws on first use.
		 */
		fun newInstance(param: StoryParam) = StoryDialog().apply {
			arguments = Bundle().apply {
				putParcelable(PARAM, param)
			}
		}
	}

	@Inject
	lateinit var viewModelFactory: CysalorViewModelFactory

	override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	private val mCategoriesAdapter by lazy { CategoriesAdapter() }
	private val layoutManager by lazy {
		FlexboxLayoutManager(context).apply {
			flexDirection = FlexDirection.ROW
			justifyContent = JustifyContent.FLEX_START
		}
	}

	private val param: StoryParam by lazy { arguments?.getParcelable(PARAM)!! }

	override fun isTablet() = true

	/**
	 * Dialog height: screen height less the story dialog's top margin dimension.
	 * handleScreenScrolling compares content height against this value.
	 */
	private val screenHeight by lazy {
		requireActivity().screenHeight() - requireContext().getResDimenPx(R.dimen.dimen_story_dialog_margin_top)
	}

	private val screenWidth by lazy {
		// Tablets get 70% of the screen width, computed in integers: a 1000 px screen gives 1000 -
		// 1000 * 30 / 100 = 700 px.
		if (requireActivity().isTablet()) requireActivity().screenWidth() - (requireActivity().screenWidth() * 30 / 100)
		else requireActivity().screenWidth()
	}

	/**
	 * The image keeps a 24:9 ratio to the dialog width; 700 px wide gives 700 * 9 / 24 = 262 px,
	 * with the remainder truncated.
	 */
	private val imageHeight: Int
		get() = screenWidth * HEIGHT_RATIO / WIDTH_RATIO

	private val mViewModel: StoryViewModel by lazy {
		ViewModelProvider(
			this,
			viewModelFactory
		).get(StoryViewModel::class.java)
	}

	/**
	 * Uses the activity as owner, so the same instance survives dismissal and is returned to other
	 * callers asking the activity for this type.
	 */
	private val mDownloadViewModel by lazy {
		ViewModelProvider(requireActivity(), viewModelFactory).get(
			DownloadStoryViewModel::class.java
		)
	}

	override fun onBind(inflater: LayoutInflater, container: ViewGroup?): DialogStoryViewBinding =
		DialogStoryViewBinding.inflate(inflater, container, false)

	override fun getDialogBackground() =
		requireContext().getResDrawable(R.drawable.bg_transparent_top_corners_16_dp)!!

	override fun getDialogWidth() = screenWidth

	override fun getDialogHeight() = screenHeight

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The observers are attached before the two view model requests below, so their results
		// reach the views.
		initViews()
		initActions()
		initViewModelObservations()
		checkTitleHeight()
		mDownloadViewModel.downloadContent(param)
		mViewModel.getStoryStatus(param)
		handleScreenScrolling()
		logsHandler.logRemotely(
			LogEntity(
				requireActivity().getEventDate(),
				param.id,
				LogEnum.OPENSUMMARY.eventType
			)
		)
	}

	/**
	 * Runs once, at the first layout where the scroll content has a height. If content plus its
	 * top margin is shorter than screenHeight (for example 800 + 100 < 1500), nothing needs to
	 * scroll, and the MotionLayout description is reloaded with id 0.
	 */
	private fun handleScreenScrolling() {
		binding.nsBusiness.viewTreeObserver.addOnGlobalLayoutListener(object :
			ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				if (binding.nsBusiness.height > 0) {
					binding.nsBusiness.viewTreeObserver.removeOnGlobalLayoutListener(this)
					if (binding.nsBusiness.height + context!!.getResDimenPx(R.dimen.dimen_story_view_margin_top) < screenHeight)
						binding.moStory.loadLayoutDescription(0)
				}
			}
		})
	}

	/**
	 * After the title's first layout, margin is half the title height minus half the favourite
	 * icon size: a 120 px title and 48 px icon give 60 - 24 = 36. The story scroll view always
	 * gets that top padding, which is negative when the title is shorter than the icon. The
	 * categories get it only when it exceeds half the icon (36 > 24), and their top margin is then
	 * reset to 0.
	 */
	private fun checkTitleHeight() {
		binding.tvTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
			ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				if (binding.tvTitle.height > 0) {
					binding.tvTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
					val margin = binding.tvTitle.height / 2 - requireContext().getResDimenPx(
						R.dimen.dimen_img_favourite_size
					) / 2
					var dimen =
						requireContext().getResDimenPx(R.dimen.dimen_img_favourite_size) / 2
					binding.svStory.setPadding(0, margin, 0, 0)
					when {
						margin > dimen -> {
							dimen = 0
							binding.rvCategories.setPadding(0, margin, 0, 0)
							binding.rvCategories.setMarginTop(dimen)
						}
					}
				}
			}
		})
	}

	private fun initViewModelObservations() {
		// Each story status is passed to the download view model, keyed by the story id.
		mViewModel.storyStateEvent.observe(viewLifecycleOwner) {
			mDownloadViewModel.setStoryState(param.id, it)
		}
		// Both download state streams feed the same binder, and null values are skipped.
		mDownloadViewModel.downloadStateEvent.observe(viewLifecycleOwner) {
			if (it != null) bindDownloadStatus(it, binding.ibDownload)
		}
		mDownloadViewModel.downloadContentStateEvent.observe(viewLifecycleOwner) {
			if (it != null) bindDownloadStatus(it, binding.ibDownload)
		}
		mDownloadViewModel.loadingEvent.observe(viewLifecycleOwner) {
			if (it) binding.stateView.setLoading()
			else binding.stateView.setContent()
		}
		// "ar" stories open the Arabic content path, and any other language opens the non-Arabic
		// one. The chapter and anchor word indices come from the event, so reading resumes where
		// the event points.
		mDownloadViewModel.onOpenStoryEvent.observe(viewLifecycleOwner) {
			ReadingActivity.startInstance(
				requireActivity(),
				ReadingParam(
					param.id,
					if (param.language == ARABIC) it.arabicContentPath
					else it.nonArabicContentPath,
					it.baseUrl,
					param.language,
					param.type,
					it.currentChapterIndex,
					it.anchorWordIndex
				)
			)

			dismiss()
		}
	}

	private fun initActions() {

		// Before delegating to callStoryAction, the click logs an update event in the HasUpdate
		// state and a download event in the Failed or NotDownloaded states. Any other state
		// triggers the action without a log.
		binding.ibDownload.setOnClickListener {
			if (mDownloadViewModel.downloadStateEvent.value is DownloadUIState.HasUpdate) {
				logsHandler.logRemotely(
					LogEntity(
						requireActivity().getEventDate(),
						param.id,
						LogEnum.UPDATE.eventType
					)
				)
			}
			else if (mDownloadViewModel.downloadStateEvent.value is DownloadUIState.Failed || mDownloadViewModel.downloadStateEvent.value is DownloadUIState.NotDownloaded) {
				logsHandler.logRemotely(
					LogEntity(
						requireActivity().getEventDate(),
						param.id,
						LogEnum.DOWNLOAD.eventType
					)
				)
			}
			mDownloadViewModel.callStoryAction(param)
		}

		binding.ibFavourite.setOnClickListener {

		}

		binding.imgClose.setOnClickListener {
			dismiss()
		}

		binding.moStory.setTransitionListener(object : MotionLayout.TransitionListener {
			override fun onTransitionTrigger(
				motionLayout: MotionLayout,
				triggerId: Int,
				positive: Boolean,
				progress: Float
			) {
			}

			override fun onTransitionStarted(
				motionLayout: MotionLayout,
				startId: Int,
				endId: Int
			) {
			}

			override fun onTransitionChange(
				motionLayout: MotionLayout,
				startId: Int,
				endId: Int,
				progress: Float
			) {
			}

			// While the motion rests in the R.id.end state, the download and favourite buttons are
			// disabled. Reaching any other state re-enables them.
			override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
				if (currentId == R.id.end) {
					binding.ibDownload.setEnable(false)
					binding.ibFavourite.setEnable(false)
				} else {
					binding.ibDownload.setEnable(true)
					binding.ibFavourite.setEnable(true)
				}
			}

		})

		initCharactersActions()
	}

	/**
	 * All five contributor rows share one handler, which receives the clicked row's
	 * CharacterParam.
	 */
	private fun initCharactersActions() {
		with(binding.layoutCharacters) {

			layoutWriter.onClick = {
				openContributorActivity(it)
			}

			layoutAdapter.onClick = {
				openContributorActivity(it)
			}

			layoutIllustrator.onClick = {
				openContributorActivity(it)
			}

			layoutTranslator.onClick = {
				openContributorActivity(it)
			}

			layoutNarrator.onClick = {
				openContributorActivity(it)
			}
		}
	}

	private fun initViews() {
		prepareLanguage()
		applyViewDimens()
		with(binding) {
			// The height is set here for the first pass; applyViewDimens replaces the image's
			// layout params after layout.
			imgStory.layoutParams.height = imageHeight
			tvTitle.text = param.title
			tvDesc.text = param.description
			imgStory.loadImage(param.image)

			initCharactersView()
			initCategories()
		}
	}

	private fun prepareLanguage() {
		when {
			// Arabic titles align to the end edge, vertically centred. Other languages keep the
			// layout's gravity.
			param.language == ARABIC -> binding.tvTitle.gravity = Gravity.END or Gravity.CENTER_VERTICAL
		}
	}

	/**
	 * Once the image has been laid out, it gets screenWidth × imageHeight params. The title and
	 * scroll content get a top margin of imageHeight minus the radius dimension (262 - 16 = 246
	 * for a 16 px radius), so they overlap the image's bottom by that radius.
	 */
	private fun applyViewDimens() {
		binding.imgStory.viewTreeObserver.addOnGlobalLayoutListener(object :
			ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				if (binding.imgStory.height > 0) {
					binding.imgStory.viewTreeObserver.removeOnGlobalLayoutListener(this)
					val imageHeight = imageHeight
					binding.imgStory.layoutParams = ConstraintLayout.LayoutParams(screenWidth, imageHeight)
					binding.tvTitle.setMarginTop(imageHeight - requireContext().getResDimenPx(R.dimen.dimen_radius))
					binding.nsBusiness.setMarginTop(imageHeight - requireContext().getResDimenPx(R.dimen.dimen_radius))
					binding.imgStory.requestLayout()
				}
			}
		})
	}

	private fun initCategories() {
		with(binding) {
			// The chip list always starts with the story's own category. An Audio chip follows
			// when the story has audio, then a length chip when the length is non-empty, giving
			// one to three chips.
			val categories = mutableListOf(
				param.category
			)

			if (param.audio)
				categories.add(
					StoryCategoryParam(
						"Audio",
						getString(R.string.label_audio),
						"#19b74333",
						""
					)
				)

			when {
				param.length.isNotEmpty() -> categories.add(
					StoryCategoryParam(
						"Icon",
						param.length,
						"#19b74333",
						""
					)
				)
			}
			rvCategories.layoutManager = layoutManager
			rvCategories.adapter = mCategoriesAdapter
			mCategoriesAdapter.swapData(categories)
		}
	}

	/**
	 * This parameter shadows the story param and holds the clicked contributor. Without a network,
	 * an alert is shown instead of the contributor screen, and its OK button only dismisses it.
	 */
	private fun openContributorActivity(param: CharacterParam) {
		requireActivity().apply {
			if (isNetworkAvailable())
				ContributorsActivity.startInstance(this, param)
			else createAlertWithPositiveButton(
				resources.getString(R.string.disconnected),
				getString(R.string.msgCheckConnection),
				resources.getString(R.string.ok)
			) {
				it.dismiss()
			}.show()
		}
	}

	private fun initCharactersView() {
		with(binding.layoutCharacters) {

			with(param) {

				layoutWriter.setInfo(requireActivity().getString(R.string.label_author), writers)
				layoutAdapter.setInfo(getString(R.string.label_adapter), adapters)
				layoutTranslator.setInfo(
					requireActivity().getString(R.string.label_translator),
					translators
				)
				layoutIllustrator.setInfo(
					requireActivity().getString(R.string.label_illustrator),
					illustrators
				)
				layoutNarrator.setInfo(getString(R.string.label_narrator), narrators)
			}
		}
	}

	/**
	 * Of these states, only Pending disables the button. Failed is resolved against the story
	 * status, and any state not listed here shows as not downloaded.
	 */
	private fun bindDownloadStatus(state: DownloadUIState, view: DownloadStateView) {
		when {
			state is DownloadUIState.NotDownloaded -> {
				binding.ibDownload.setEnable(true)
				view.showNotDownloading()
			}

			state is DownloadUIState.Failed -> {
				setStatusAfterFailed(view)
			}

			state is DownloadUIState.Downloaded -> {
				binding.ibDownload.setEnable(true)
				view.showAlreadyDownloaded()
			}

			state is DownloadUIState.Pending -> {
				view.showPending()
				binding.ibDownload.setEnable(false)
			}

			state is DownloadUIState.Downloading -> {
				binding.ibDownload.setEnable(true)
				// Downloading keeps the button enabled and passes each progress value to the state
				// view.
				view.addProgress(state.progress)
			}
			state is DownloadUIState.HasUpdate -> {
				binding.ibDownload.setEnable(true)
				view.showHasUpdate()
			}
			else -> {
				binding.ibDownload.setEnable(true)
				view.showNotDownloading()
			}
		}
	}

	/**
	 * A failure does not always mean the button should show not downloaded. If the story view
	 * model's last status is HasUpdate, that status is handed back to the download view model
	 * through setDownloadedStatus. Any other status, including none, shows not downloaded.
	 */
	private fun setStatusAfterFailed(view: DownloadStateView) {
		binding.ibDownload.setEnable(true)
		val value = mViewModel.storyStateEvent.value
		when {
			value is DownloadUIState.HasUpdate -> mDownloadViewModel.setDownloadedStatus(value)
			else -> view.showNotDownloading()
		}
	}

}
