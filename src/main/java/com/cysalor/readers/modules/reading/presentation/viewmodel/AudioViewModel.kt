/*
 * Plays one audio track in page-sized windows of milliseconds and publishes playback state through
 * live events for the reading screen. setUpdates creates the MediaPlayer once and moves the start
 * and end of the window when a page changes, and playPauseAudio toggles playback. While playing, a
 * timer advances currentDuration, pushes progress and time text into audioStatusEvent, and pauses
 * once the player reaches the window end. The navigateManually pair is set on each toggle and
 * pause, and setUpdates reads it to resume playback after a page turn. Lifecycle callbacks pause
 * the audio on ON_PAUSE and resume it on ON_RESUME if it was playing.
 */
package com.cysalor.readers.modules.reading.presentation.viewmodel

import android.media.MediaPlayer
import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.cysalor.readers.R
import com.cysalor.readers.core.application.CysalorApplication
import com.cysalor.readers.modules.reading.presentation.uimodel.AudioStatus
import com.cysalor.readers.modules.reading.presentation.uimodel.AudioUI
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class AudioViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : CysalorViewModel(threadExecutor, postExecutionThread), LifecycleObserver {

    /**
     * The init block seeds this with a default AudioUI so that every later copy call has a base
     * value.
     */
    val audioStatusEvent = SingleLiveEvent<AudioUI>()
    val isAudioPlaying = SingleLiveEvent<Boolean>()
    val isCurrentDurationPassed = SingleLiveEvent<Boolean>()
    private var isLastPage = false
    private var mediaPlayer: MediaPlayer? = null
    private var currentDuration = 0L
    private var endDuration = 0L
    private var actualStartTime = 0L
    private var timerDisposable: CompositeDisposable? = null
    private var withHourFormat: Boolean? = null
    /**
     * first means the last pause came with a navigation action, and second means audio was playing
     * at the last toggle or pause; setUpdates resumes only when both are true, then clears first.
     */
    var navigateManually: Pair<Boolean, Boolean> = Pair<Boolean, Boolean>(
        first = false,
        second = false
    )
    private var wasAudioPlaying = false
    var audioUrl = ""

    init {
        audioStatusEvent.value = AudioUI()
    }

    companion object {
        /**
         * Timer tick in milliseconds; tick counts are multiplied by it to give elapsed time.
         */
        private const val PERIOD = 5L
    }

    fun setUpdates(
        startTime: Long?,
        endTime: Long?,
        audioUrl: String?,
        isFirstPage: Boolean = false,
        isLastPage: Boolean = false
    ) {
        this.isLastPage = isLastPage
        if (audioUrl != null) {
            prepareAudio(audioUrl)
            // On the first page the window starts at 0 whatever start time is passed in.
            if (isNewPage(startTime, endTime)) {
                setNewPage(if (isFirstPage) 0L else startTime, endTime)
            }
            // When the position has reached the window end, it rewinds to the window start so that
            // the next play replays this page.
            if (currentDuration >= endDuration)
                currentDuration = actualStartTime
            if (navigateManually.first && navigateManually.second) {
                playPauseAudio(audioUrl)
                navigateManually = navigateManually.copy(first = false)
            }
        }
    }

    private fun prepareAudio(audioUrl: String) {
        this.audioUrl = audioUrl
        // The player is created only once, so later URLs only update the audioUrl field; a failed
        // create is swallowed and leaves the player null.
        if (mediaPlayer == null) {
            try {
                mediaPlayer =
                    MediaPlayer.create(CysalorApplication.instance, Uri.parse(audioUrl))
            } catch (e: Exception) {
            }
        }
    }

    fun playPauseAudio(audioUrl: String?, withSeek: Boolean = true) {
        audioUrl?.let {
            navigateManually = navigateManually.copy(
                second = audioStatusEvent.value?.status == AudioStatus.PLAYING
            )
            if (audioStatusEvent.value?.status != AudioStatus.PLAYING) {
                // With withSeek false, null is passed, so seekTo is skipped and the player
                // continues from its own position.
                playAudio(it, if (withSeek) currentDuration.toInt() else null)
                startTimer(currentDuration, endDuration)
            } else {
                requestAudioPause()
            }
        }
    }

    // A page counts as new only when its end changed and its start is zero or differs from the current one
    private fun isNewPage(startTime: Long?, endTime: Long?): Boolean {
        // Example: with actualStartTime 5000 and endDuration 9000, a page of (5000, 12000) is not
        // new because its start is neither zero nor different.
        return ((startTime == 0L || startTime != actualStartTime) && endTime != endDuration)
    }

    fun requestAudioPause(withNavigationAction: Boolean = false) {
        navigateManually = navigateManually.copy(
            first = withNavigationAction,
            second = audioStatusEvent.value?.status == AudioStatus.PLAYING
        )
        setPauseActions()
        pauseAudio()
    }

    private fun setPauseActions() {
        // The field is set to null so that startTimer builds a fresh CompositeDisposable, because
        // a disposed one would dispose every subscription added later.
        timerDisposable?.dispose()
        timerDisposable = null
    }

    private fun startTimer(startTime: Long, endTime: Long) {
        if (timerDisposable == null)
            timerDisposable = CompositeDisposable()
        // Ticks 0, 1, 2 map to 0, 5, 10 ms, so with startTime 3000 the fourth tick sets
        // currentDuration to 3020; the position is estimated from elapsed time, not read from the
        // player.
        Flowable.interval(0, PERIOD, TimeUnit.MILLISECONDS)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .map { it * PERIOD }
            .doOnNext {
                currentDuration = it + startTime
                updateAudioStatus()
                // A stop is decided from the player's real position or from it no longer playing;
                // a null player reads as position 0 and not playing, so it stops at once.
                if ((mediaPlayer?.currentPosition ?: 0) >= endTime || mediaPlayer?.isPlaying != true) {
                    requestAudioPause()
                    // On the last page the window widens to the whole track from the same start,
                    // so the next play runs to the end.
                    if (isLastPage) {
                        actualStartTime = startTime
                        currentDuration = startTime
                        endDuration = mediaPlayer!!.duration.toLong()
                    } else {
                        // On other pages the screen is signalled that this page's audio is
                        // finished.
                        isCurrentDurationPassed.value = true
                    }
                }
            }
            .subscribe({
            }, {
            })
            .addTo(timerDisposable!!)
    }

    private fun updateAudioStatus() {
        audioStatusEvent.value =
            audioStatusEvent.value?.copy(
                progress = (((currentDuration / (mediaPlayer?.duration?.toDouble()
                    ?: 0.0)) * 100).toInt()),
                currentTime = getTime(currentDuration),
                duration = getTime(mediaPlayer!!.duration.toLong())
            )
    }

    private fun getTime(duration: Long): String {
        // Each unit is taken modulo the next larger one, so 3,725,000 ms gives "01:02:05" with the
        // hour format and "02:05" without it.
        val hours = TimeUnit.MILLISECONDS.toHours(duration) % TimeUnit.DAYS.toHours(1)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1)
        // The format is decided once from the track length and cached, and it stays undecided
        // until a player with a duration exists.
        if (withHourFormat == null) {
            setTimeFormat()
        }
        return if (withHourFormat == true) {
            String.format(
                Locale("en"),
                "%02d:%02d:%02d",
                hours,
                minutes,
                seconds
            )
        } else {
            String.format(
                Locale("en"),
                "%02d:%02d",
                minutes,
                seconds
            )
        }
    }

    private fun playAudio(audioUrl: String, resumePeriod: Int? = null) {
        isAudioPlaying.value = true
        if (mediaPlayer == null) {
            try {
                mediaPlayer =
                    MediaPlayer.create(CysalorApplication.instance, Uri.parse(audioUrl))
            } catch (e: Exception) {
            }
        }
        seekTo(resumePeriod)
        // The seek happens every time, but the status flip and the start only happen when the
        // status is not already PLAYING.
        if (audioStatusEvent.value?.status != AudioStatus.PLAYING) {
            audioStatusEvent.value =
                audioStatusEvent.value?.copy(
                    status = AudioStatus.PLAYING,
                    silentStatusUpdate = false,
                    icon = R.drawable.ic_pause
                )
            navigateManually = navigateManually.copy(second = true)
            try {
                mediaPlayer?.start()
            } catch (e: Exception) {
            }
        }
    }

    private fun setTimeFormat() {
        val duration = mediaPlayer?.duration?.toLong()

        val hours =
            duration?.let { TimeUnit.MILLISECONDS.toHours(it) }?.rem(TimeUnit.DAYS.toHours(1))
        hours?.let {
            // A track of one hour or longer switches to the hours:minutes:seconds format.
            withHourFormat = hours > 0
        }
    }

    private fun seekTo(resumePeriod: Int?) {
        resumePeriod?.let {
            mediaPlayer?.seekTo(it)
        }
    }

    private fun pauseAudio() {
        isAudioPlaying.value = false
        if (mediaPlayer != null) {
            try {
                // The pause is applied only when the status says PLAYING, which keeps the icon and
                // the status in step.
                if (audioStatusEvent.value?.status == AudioStatus.PLAYING) {
                    audioStatusEvent.value =
                        audioStatusEvent.value?.copy(
                            status = AudioStatus.PAUSED,
                            silentStatusUpdate = (navigateManually.first && navigateManually.second),
                            icon = R.drawable.ic_play
                        )
                    mediaPlayer!!.pause()
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun setNewPage(startTime: Long?, endTime: Long?) {
        if (startTime != null) {
            actualStartTime = startTime
            currentDuration = startTime
        }
        if (endTime != null)
            endDuration = endTime

        audioStatusEvent.value =
            audioStatusEvent.value?.copy(
                progress = if (startTime != null && mediaPlayer != null) (((startTime / (mediaPlayer?.duration?.toDouble()
                    ?: 0.0)) * 100).toInt()) else 0,
                currentTime = getTime(currentDuration),
                duration = mediaPlayer?.duration?.toLong()?.let { getTime(it) } ?: "0"
            )
    }

    override fun onCleared() {
        super.onCleared()
        // The timer and all subscriptions are cleared before the player is stopped and released.
        compositeDisposable.clear()
        timerDisposable?.clear()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeOnForeground() {
        // wasAudioPlaying is set only by pauseOnBackground, so playback resumes just when it was
        // active as the screen paused.
        if (wasAudioPlaying)
            playPauseAudio(audioUrl)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseOnBackground() {
        // The playing state is captured before requestAudioPause changes the status to PAUSED.
        val wasPlaying = audioStatusEvent.value?.status == AudioStatus.PLAYING
        if (wasPlaying)
            requestAudioPause()
        wasAudioPlaying = wasPlaying
    }
}
