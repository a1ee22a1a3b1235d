/*
 * Hosts a WebView story reader: it loads an HTML file and, once the web settings are ready, opens
 * the story at the chapter and anchor word carried in the launch intent. JavaScript callbacks from
 * the page feed ReadingViewModel, and its page and story LiveData drive scrolling, footer buttons,
 * the percentage and the side image. AudioViewModel tracks the audio window of the current page
 * and can turn the page when that window runs out. Swipes, long press and pinch arrive through
 * SwipeDetector, while footer taps call the same page, chapter and audio paths. For its lifetime
 * the screen holds audio focus and a process-wide crash handler that reports to Crashlytics and
 * exits.
 */
package com.cysalor.readers.modules.reading.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cysalor.core.base.presentation.view.CysalorActivity
import com.cysalor.core.extension.disable
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.screenHeight
import com.cysalor.core.extension.screenWidth
import com.cysalor.core.extension.setEnable
import com.cysalor.core.extension.visible
import com.cysalor.image.extension.loadImage
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.onSingleClick
import com.cysalor.readers.core.extensions.setMargins
import com.cysalor.readers.databinding.ActivityReadingBinding
import com.cysalor.readers.modules.logs.domain.entity.LogEntity
import com.cysalor.readers.modules.logs.domain.entity.LogEnum
import com.cysalor.readers.modules.logs.extensions.getEventDate
import com.cysalor.readers.modules.logs.viewmodel.LogsHandler
import com.cysalor.readers.modules.reading.presentation.extensions.addWebSetting
import com.cysalor.readers.modules.reading.presentation.extensions.debuggingEnabled
import com.cysalor.readers.modules.reading.presentation.extensions.loadHtmlFile
import com.cysalor.readers.modules.reading.presentation.extensions.loadStory
import com.cysalor.readers.modules.reading.presentation.extensions.nextChapter
import com.cysalor.readers.modules.reading.presentation.extensions.nextPage
import com.cysalor.readers.modules.reading.presentation.extensions.pageUpdatedListener
import com.cysalor.readers.modules.reading.presentation.extensions.prevChapter
import com.cysalor.readers.modules.reading.presentation.extensions.prevPage
import com.cysalor.readers.modules.reading.presentation.extensions.storyCreatedListener
import com.cysalor.readers.modules.reading.presentation.uimodel.ReadingParam
import com.cysalor.readers.modules.reading.presentation.uimodel.ReadingUiModel
import com.cysalor.readers.modules.reading.presentation.view.SwipeDetector.SwipeTypeEnum
import com.cysalor.readers.modules.reading.presentation.viewmodel.AudioViewModel
import com.cysalor.readers.modules.reading.presentation.viewmodel.ReadingViewModel
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber

/**
 * user can read the whole story from here,
 * support horizontal and vertical swipes for the page navigation
 * showing the progress bar
 * support the audio
 */
class ReadingActivity : CysalorActivity<ActivityReadingBinding>() {

    /**
     * Relative audio path of the loaded story. It stays null until storyUpdatedResponse arrives,
     * and getAudioUrl joins it to the base URL.
     */
    private var audioSrc: String? = null

    /**
     * The keep-screen-on flag is added before super.onCreate. The crash handler is installed
     * first, so failures in the later setup steps are caught. Layout guidelines are set before the
     * HTML loads. AudioViewModel is added as a lifecycle observer, so it receives this screen's
     * lifecycle events. The open-story event is logged last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        catchExceptions()
        setupScreenLanguage() // should be the most call start of all
        binding.svReading.visible(true)
        binding.webContent.debuggingEnabled()
        readingViewModel.hideFooter()// start as default with hidden
        lifecycle.addObserver(audioViewModel)
        initViews()
        loadingWebView()
        webViewListeners()
        observation()
        performActions()
        observeAudioFocusChange()
        logEvents(LogEnum.OPENSTORY)
    }

    /**
     * The audio controls start hidden and appear only when the story reports a non-blank audio
     * source.
     */
    private fun initViews() {
        isAudioExist(false)
    }

    /**
     * Both view models come from the same injected factory. They are lazy so that they are built
     * on first use inside onCreate, not at construction, when the lateinit factory cannot yet be
     * set.
     */
    private val readingViewModel : ReadingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReadingViewModel::class.java)
    }
    private val audioViewModel: AudioViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AudioViewModel::class.java)
    }

    /**
     * Goes back only when the last page update allowed a previous page. If no update has arrived
     * yet, the value is null and the gesture or tap is ignored. A page turn pauses audio with the
     * flag true, as the chapter buttons do. The home button and focus loss pass no flag.
     */
    private fun callPreviousPage() {
        readingViewModel.pageUpdatedLiveEvent.value?.run {
            if (isPreviousPageEnabled) {
                binding.webContent.prevPage()
                audioViewModel.requestAudioPause(true)
                readingViewModel.hideFooter()
            }
        }
    }

    /**
     * Forward twin of callPreviousPage, gated by isNextPageEnabled of the latest page update.
     */
    private fun callNextPage() {
        readingViewModel.pageUpdatedLiveEvent.value?.run {
            if (isNextPageEnabled) {
                binding.webContent.nextPage()
                audioViewModel.requestAudioPause(true)
                readingViewModel.hideFooter()
            }
        }
    }

    private fun observeAudioFocusChange() {
        // Any of the three loss codes pauses playback. Gain and every other focus value leave the
        // audio as it is.
        val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focus ->
            if (focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focus == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                || focus == AudioManager.AUDIOFOCUS_LOSS)
                audioViewModel.requestAudioPause()
        }
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Audio focus is requested once for the music stream and given back when the screen is
        // destroyed. The listener pauses on any loss, including duck-able transient loss, and
        // never resumes on regain.
        audioManager.requestAudioFocus(focusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)
        // The observer captures the same listener instance that was registered, so
        // abandonAudioFocus releases exactly that request.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) audioManager.abandonAudioFocus(focusChangeListener)
        })
    }

    /**
     * The launch parameters that startInstance stores under STORY. The non-null assertion throws
     * on first access if the extra is missing, and that first access happens in
     * setupScreenLanguage during onCreate.
     */
    private val param: ReadingParam by lazy {
        intent.getParcelableExtra(STORY)!!
    }

    /**
     * Chooses the layout from language and type. For "ar" with type 2 the guideline goes to 0.525
     * with top and bottom margins. For "ar" with any other type it goes to 0.5. For other
     * languages with type 2 it goes to 0.0 with margins on all four sides. Any other combination
     * keeps the layout as inflated.
     */
    private fun setupScreenLanguage() {
        param.run {
            if (language == "ar") { // Arabic only
                if (type == TYPE_2)
                    handleArabicType2()
                else
                    binding.glStart.setGuidelinePercent(0.5f)
            }
            else{// other languages
                if (type == TYPE_2)
                    handleNonArabicType2()
            }
        }
    }

    /**
     * For Arabic type 2 only the vertical margins are set, and the sides are left to the
     * guideline.
     */
    private fun handleArabicType2() {
        binding.webContent.setBackgroundColor(getColorRes(R.color.transparent))
        binding.glStart.setGuidelinePercent(0.525f)
        binding.webContent.setMargins(0, marginType2, 0, marginType2)
    }
    /**
     * Sets a transparent background and equal type-2 margins on every side, with the guideline at
     * the start edge.
     */
    private fun handleNonArabicType2(){
        binding.webContent.setBackgroundColor(getColorRes(R.color.transparent))
        binding.glStart.setGuidelinePercent(0.0f)
        binding.webContent.setMargins(marginType2, marginType2, marginType2, marginType2)
    }

    /**
     * Margin in pixels equal to 2.5% of the screen width, truncated by toInt. For example, a
     * 1080-pixel screen gives 1080 × 0.025 = 27.
     */
    private val marginType2: Int by lazy {
        (screenWidth() * TYPE_2_RATIO).toInt()
    }

    override fun bindView(): ActivityReadingBinding {
        return ActivityReadingBinding.inflate(layoutInflater)
    }

    /**
     * Both WebView callbacks pass raw JSON to ReadingViewModel for parsing. The page callback also
     * passes the story ID from the launch parameters.
     */
    private fun webViewListeners() {
        binding.webContent.storyCreatedListener { detailsJson ->
            readingViewModel.convertToStoryDetails(detailsJson)
        }
        binding.webContent.pageUpdatedListener { pageInfoJson ->
            readingViewModel.convertToPageUpdated(param.storyID, pageInfoJson)
        }
    }

    /**
     * Returns null for a null or blank path. Otherwise the base URL and the path are joined as
     * plain text with no separator added, so base "x/" and path "a.mp3" give "x/a.mp3".
     */
    private fun getAudioUrl(): String? {
        return if (audioSrc.isNullOrBlank())
            null
        else param.baseUrl + audioSrc
    }

    @Inject
    lateinit var logsHandler: LogsHandler

    /**
     * Stores one local log entry holding the current event date, the story ID and the enum's event
     * name.
     */
    private fun logEvents(eventType: LogEnum) {
        logsHandler.run {
            logLocally(
                LogEntity(
                    EventDate = getEventDate(),
                    StoryId = param.storyID,
                    EventName = eventType.eventType
                )
            )
        }
    }

    /**
     * Routes every input. Swipe types go to handleAction, and a null swipe type is dropped. The
     * home button pauses without the flag and closes the screen. Tapping the footer hides it. The
     * chapter buttons change chapter in the WebView, pause and hide the footer. The page buttons
     * share the gated page paths used by swipes. Play/pause hides the footer and toggles audio
     * with the current URL, which may be null.
     */
    private fun performActions() {
        SwipeDetector(binding.swipingView).setOnSwipeListener(object : SwipeDetector.onSwipeEvent {
            override fun SwipeEventDetected(v: View, ste: SwipeDetector.SwipeTypeEnum?) {
                ste?.run { handleAction(ste) }
            }
        })
        binding.layFooter.run {
            imgHome.onClick {
                audioViewModel.requestAudioPause()
                finish()
            }
            layFooter.onClick {
                readingViewModel.hideFooter()
            }
            imgBackChapter.onSingleClick {
                binding.webContent.prevChapter()
                audioViewModel.requestAudioPause(true)
                readingViewModel.hideFooter()
            }
            imgNextChapter.onSingleClick {
                binding.webContent.nextChapter()
                audioViewModel.requestAudioPause(true)
                readingViewModel.hideFooter()
            }
            imgBackPage.onSingleClick {
                callPreviousPage()
            }
            imgNextPage.onSingleClick {
                callNextPage()
            }
            imgPlayPause.onSingleClick {
                readingViewModel.hideFooter()
                audioViewModel.playPauseAudio(getAudioUrl())
            }
        }
    }

    /**
     * Only acts when the flag is exactly false, so a flag that was never set leaves navigation
     * hidden on a long press.
     */
    private fun showNavigation() {
        if (readingViewModel.isHeaderFooterShowing.value == false) {
            readingViewModel.isHeaderFooterShowing.value = true
            // Auto hide when it's shown
            readingViewModel.hideFooter()
        }
    }

    /**
     * Every observer uses this activity as owner, so LiveData stops delivering to it once the
     * screen is destroyed.
     */
    private fun observation() {
        readingViewModel.run {
            isHeaderFooterShowing.observe(this@ReadingActivity, {
                showHideHeaderFooter(it)
            })

            pageUpdatedLiveEvent.observe(this@ReadingActivity, {
                pageUiUpdate(it)
            })

            storyUpdatedResponse.observe(this@ReadingActivity, { storyCreated ->
                // when the story is loaded hide the loading indicator
                binding.svReading.visible(false)
                // The audio path comes only from the story response, and the audio controls are
                // shown only for a non-blank path.
                audioSrc = storyCreated.audioSrc
                isAudioExist(!audioSrc.isNullOrBlank())
            })
        }
        audioViewModel.run {
            isAudioPlaying.observe(this@ReadingActivity, {
                // A play or stop event is logged only when AudioViewModel holds a non-empty URL.
                if (audioUrl.isNotEmpty()) { // if audio not exist don't log the event
                    val event = if (it) LogEnum.PLAYAUDIO else LogEnum.STOPAUDIO
                    logEvents(event)
                }
            })
        }

        readingViewModel.imageLiveData.observe(this@ReadingActivity, {
            binding.imgStory.setImageBitmap(it)
        })
        // handle the Audio UI update
        audioViewModel.audioStatusEvent.observe(this, {
            // set the seek bar progress and times, and change the pause/play image
            binding.layFooter.run {
                audioProgress.progress = it.progress
                tvCurrentTime.text = it.currentTime
                tvTotalTime.text = it.duration
                // For a silent update the progress bar and times still change, but the play/pause
                // icon is left as it is.
                if (!it.silentStatusUpdate)
                    imgPlayPause.loadImage(it.icon)
            }
        })
        // When the audio window of the page has been played through, the page is turned directly
        // in the WebView. This skips the isNextPageEnabled gate and the pause that callNextPage
        // applies. The page update that follows then resumes playback in pageUiUpdate.
        audioViewModel.isCurrentDurationPassed.observe(this, { isPeriodFinished ->
            if (isPeriodFinished == true) {
                binding.webContent.nextPage()
            }
        })
    }

    private fun loadingWebView() {
        // once the web settings are ready, load the story at the saved position
        binding.webContent.addWebSetting {
            binding.webContent.run {
                loadStory(param.currentChapterIndex, param.anchorWordIndex)
            }
        }
        // The HTML file is loaded after the settings callback is registered, and that callback is
        // what opens the saved position.
        binding.webContent.loadHtmlFile(param.contentPath)
    }

    /**
     * Applies one page update. It scrolls horizontally to the page offset and gives AudioViewModel
     * the page's audio window. The begin and end flags are the negations of the previous-page and
     * next-page flags. It then refreshes the footer and the side image.
     */
    private fun pageUiUpdate(
        readingUiModel: ReadingUiModel
    ) {
        binding.webContent.scrollTo(readingUiModel.scrollingVal, 0)
        audioViewModel.setUpdates(
            readingUiModel.startAudioTimeMilliSeconds,// page begins
            readingUiModel.endAudioTimeMilliSeconds,// page ends
            getAudioUrl(),
            !readingUiModel.isPreviousPageEnabled,// is page begins
            !readingUiModel.isNextPageEnabled// is page ends
        )
        // When the last window ran out, audio resumes with false on the new page. Clearing the
        // flag afterwards stops a later update from resuming it again.
        if (audioViewModel.isCurrentDurationPassed.value == true) {
            audioViewModel.playPauseAudio(getAudioUrl(), false)
            // reset the flag after continuing the audio on the new page
            audioViewModel.isCurrentDurationPassed.value = false
        }

        // Shows the reported percentage while a next page exists and forces 100% on the last page.
        // A reported 97 on the final page therefore still shows 100%.
        binding.layFooter.tvPercentage.text = if(readingUiModel.isNextPageEnabled) "${readingUiModel.percentage}%" else "100%"
        binding.layFooter.imgBackChapter.setEnable(readingUiModel.isPreviousChapterEnabled, true)
        binding.layFooter.imgBackPage.setEnable(readingUiModel.isPreviousPageEnabled, true)
        binding.layFooter.imgNextChapter.setEnable(readingUiModel.isNextChapterEnabled, true)
        binding.layFooter.imgNextPage.setEnable(readingUiModel.isNextPageEnabled, true)
        addStoreImage(readingUiModel.currentImageIndex)
    }

    /**
     * Requests the image at the page's index. getOrNull yields null for an index past the list or
     * when no story is loaded, and that null is still passed to requestImage. If the image view
     * has not been measured yet, a one-shot layout listener waits for both sizes to be non-zero
     * before requesting. Otherwise it requests at once.
     */
    private fun addStoreImage(currentImageIndex: Int) {
        // zero until the image view is measured
        var imageWidth = readingStoryWidth
        var imageHeight = readingStoryHeight

        val image =
            readingViewModel.storyUpdatedResponse.value?.imagesData?.getOrNull(currentImageIndex)
        if (imageWidth == 0 || imageHeight == 0) {
            binding.imgStory.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // gets called after layout has been done but before display
                    // so the measured size is known
                    imageWidth = readingStoryWidth
                    imageHeight = readingStoryHeight
                    // A layout pass that still has a zero dimension keeps the listener attached
                    // for the next pass.
                    if (imageWidth != 0 && imageHeight != 0) {
                        binding.imgStory.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        readingViewModel.requestImage(image, imageWidth, imageHeight, param.baseUrl)
                    }
                }
            })
        } else {
            readingViewModel.requestImage(image, imageWidth, imageHeight, param.baseUrl)
        }
    }

    /**
     * The width and height are read fresh on every access, so they reflect the latest measure
     * pass.
     */
    private val readingStoryWidth: Int
        get() = binding.imgStory.measuredWidth

    private val readingStoryHeight: Int
        get() = binding.imgStory.measuredHeight

    /**
     * The header/footer flag only moves the footer.
     */
    private fun showHideHeaderFooter(isVisible: Boolean) {
        showFooter(isVisible)
    }

    /**
     *
     * @param isAudioExist if true show the audio footer otherwise hide it
     */
    private fun isAudioExist(isAudioExist: Boolean) {
        // All four audio controls are toggled together, while the percentage and navigation
        // buttons stay visible.
        binding.layFooter.run {
            imgPlayPause.visible(isAudioExist)
            tvCurrentTime.visible(isAudioExist)
            audioProgress.visible(isAudioExist)
            tvTotalTime.visible(isAudioExist)
        }
    }

    /**
     * Left-to-right and top-to-bottom go back, and right-to-left and bottom-to-top go forward.
     * Each of these logs a page-flip event even when the gate then refuses the turn. Long press
     * shows navigation and pinch leaves the screen. Any other value is ignored.
     */
    private fun handleAction(it: SwipeTypeEnum) {
        if (it == SwipeTypeEnum.LEFT_TO_RIGHT || it == SwipeTypeEnum.TOP_TO_BOTTOM) {
            logEvents(LogEnum.FLIPPINGPAGES)
            callPreviousPage()
        } else if (it == SwipeTypeEnum.RIGHT_TO_LEFT || it == SwipeTypeEnum.BOTTOM_TO_TOP) {
            logEvents(LogEnum.FLIPPINGPAGES)
            callNextPage()
        } else if (it == SwipeTypeEnum.LONG_PRESS) {
            showNavigation()
        } else if (it == SwipeTypeEnum.PINCHING) { // take an action then exit
            onPinchingAction()
        }
    }

    /**
     * Calls disable on the swiping view, then leaves through onBackPressed, the same path as the
     * system back key.
     */
    private fun onPinchingAction() {
        binding.swipingView.disable(false)
        onBackPressed()
    }

    /**
     * Must be set before either view model is first read, because both lazy properties use it.
     */
    @Inject
    lateinit var viewModelFactory: CysalorViewModelFactory

    /**
     * to catch exceptions
     */
    private fun catchExceptions() {
        // Process-wide: this replaces any default handler already installed, for every thread, not
        // just this screen, until the screen is destroyed.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            handleUncaughtException(thread, e)
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) removeExceptionsHandler()
        })
    }

    /**
     * Entry point for the process-wide handler. It logs the thread and the error, then clears the
     * handler and exits.
     */
    fun handleUncaughtException(thread: Thread, e: Throwable) {
        Timber.d("handleUncaughtException: $thread , $e")
        stopAndTerminate(e)
    }

    /**
     * The handler is cleared before reporting, so an error raised while reporting is not routed
     * back into this method.
     */
    private fun stopAndTerminate(e: Throwable) {
        removeExceptionsHandler()
        exitTheAppOnCrash(e)
    }

    private fun removeExceptionsHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /**
     * Story details go to Crashlytics only when a story has loaded. The exception is recorded in
     * every case, and then the process exits with status 0.
     */
    private fun exitTheAppOnCrash(e: Throwable) {
        // Add some info to crashlytics
        readingViewModel.storyUpdatedResponse.value?.let { storyCreated ->
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("storyName: ${param.storyID}")
            crashlytics.log("storyCreated: $storyCreated")
            crashlytics.log("screenSize: width= ${screenWidth()}  height= ${screenHeight()}")
        }
        FirebaseCrashlytics.getInstance().recordException(e)
        exitProcess(0)
    }

    /**
     * Slides the footer by animating its y position over 400 ms. Shown puts its bottom at the
     * bottom of the reading page, for example 1920 − 200 = 1720. Hidden puts its top at the page
     * height, just past the bottom. Heights are read at call time, so before layout both targets
     * are 0.
     */
    private fun showFooter(isShow: Boolean) {
        if (isShow)// show the header and footer
            binding.layFooter.layFooter.animate()
                .y(binding.layReadingPage.height.toFloat() - binding.layFooter.layFooter.height) // the final pos
                .setDuration(400) // animation duration in milliseconds
                .start()
        else
            binding.layFooter.layFooter.animate()
                .y(binding.layReadingPage.height.toFloat())
                .setDuration(400) // animation duration in milliseconds
                .start()
    }

    /**
     * Left empty, so this screen takes no action on the base class's orientation hook.
     */
    override fun handleOrientation() {
    }

    /**
     * STORY is the intent extra key shared by startInstance and the param property.
     */
    companion object {
        private const val STORY = "story"

        private const val TYPE_2 = 2

        // ratio of the screen width used as margin on the sides
        private const val TYPE_2_RATIO = 0.025

        /**
         * Puts the parameters under STORY and starts the screen from the given activity, which is
         * what the param property expects on launch.
         */
        fun startInstance(activity: Activity, param: ReadingParam) {
            val intent = Intent(activity, ReadingActivity::class.java)
            intent.putExtra(STORY, param)
            activity.startActivity(intent)
        }
    }
}
