/*
 * Backs the reading screen. It parses JSON strings from the reader into UI models, saves the
 * reader's chapter and anchor-word position, hides the header and footer after a delay, and loads
 * cropped bitmaps for images. Each piece of work is scheduled through applyAsyncSchedulers with
 * the injected executor and post-execution thread. Results are pushed into SingleLiveEvent fields,
 * and every subscription goes into compositeDisposable.
 */
package com.cysalor.readers.modules.reading.presentation.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.cysalor.readers.core.application.CysalorApplication
import com.cysalor.readers.modules.downloads.base.domain.entity.StorySettingsEntity
import com.cysalor.readers.modules.reading.di.ReadingScope
import com.cysalor.readers.modules.reading.domain.interactor.SaveStorySettingsUseCase
import com.cysalor.readers.modules.reading.presentation.uimodel.ImageData
import com.cysalor.readers.modules.reading.presentation.uimodel.ImageUiModel
import com.cysalor.readers.modules.reading.presentation.uimodel.PageUpdateModel
import com.cysalor.readers.modules.reading.presentation.uimodel.ReadingUiModel
import com.cysalor.readers.modules.reading.presentation.uimodel.StoryDetailsModel
import com.cysalor.readers.modules.reading.presentation.uimodel.mapper.toImageUiModel
import com.cysalor.readers.modules.reading.presentation.uimodel.mapper.toUiModel
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.extension.addTo
import com.cysalor.rx.extension.applyAsyncSchedulers
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@ReadingScope
class ReadingViewModel @Inject constructor(
    private val saveStorySettingsUseCase: SaveStorySettingsUseCase,
    private val executorThread: ThreadExecutor,
    private val postThreadExecution: PostExecutionThread,
    private val gson: Gson,
) : CysalorViewModel(executorThread, postThreadExecution) {
    /**
     * Holds the pending hide timer so that a later call can cancel it before it fires.
     */
    private var hideFooterDisposable: Disposable? = null

    val isHeaderFooterShowing = SingleLiveEvent<Boolean>()
    val imageLiveData = SingleLiveEvent<Bitmap>()
    val pageUpdatedLiveEvent = SingleLiveEvent<ReadingUiModel>()
    val storyUpdatedResponse = SingleLiveEvent<StoryDetailsModel>()

    fun hideFooter() {
        // Disposing the previous timer restarts the 3000 ms countdown, so only the last call in a
        // quick burst emits false. Errors are ignored.
        hideFooterDisposable?.dispose()
        hideFooterDisposable = Single.just(false)
            .delay(INITIAL_TIME, TimeUnit.MILLISECONDS)
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                isHeaderFooterShowing.value = it
            }, {
            })
        // Also tracked in compositeDisposable, so the timer is disposed with the other
        // subscriptions.
        hideFooterDisposable?.addTo(compositeDisposable)
    }

    /**
     * Saving the position runs inside the callable, before mapping, so it happens only if the JSON
     * parses. If parsing fails, the error branch logs the raw response and no event is posted.
     */
    fun convertToPageUpdated(storyID: String, response: String) {
        Single.fromCallable {
            val responseModel = gson.fromJson(response, PageUpdateModel::class.java)
            updateStorySettings(storyID, responseModel.currentChapter, responseModel.anchorWordIndex)
            responseModel.toUiModel()
        }.applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                pageUpdatedLiveEvent.value = it
            },{
                Timber.d("requestImage  convertToPageUpdated-$response -----\n $it")
            })
            .addTo(compositeDisposable)
    }

    /**
     * Fire-and-forget: this runs as its own subscription, and both its success and error results
     * are ignored, so a failed save is never reported to the UI.
     */
    private fun updateStorySettings(storyID: String,
                                    currentChapter: Int,
                                    anchorWordIndex: Int) {
        saveStorySettingsUseCase.build(StorySettingsEntity(storyID,currentChapter,anchorWordIndex))
            .applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({

            },{

            })
            .addTo(compositeDisposable)
    }

    /**
     * A parse failure is only logged, so storyUpdatedResponse keeps its previous value.
     */
    fun convertToStoryDetails(response: String) {
        Single.fromCallable {
            gson.fromJson(response, StoryDetailsModel::class.java)
        }.applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                storyUpdatedResponse.value = it
            },{
                Timber.d("requestImage  convertToStoryDetails- $it")
            })
            .addTo(compositeDisposable)
    }

    fun requestImage(
        imageModel: ImageData?, reqWidth: Int, reqHeight: Int, baseUrl: String
    ) {
        // When imageModel is null, the callable returns null, which RxJava 2 turns into an error.
        // The silent error handler then drops it, so no image is posted.
        Single.fromCallable<ImageUiModel> {
            imageModel?.toImageUiModel(reqWidth.toDouble(), reqHeight.toDouble(), baseUrl)
        }.flatMap {
            loadBitmapWithEquationsAndResize(it)
        }.applyAsyncSchedulers(executorThread, postThreadExecution)
            .subscribe({
                imageLiveData.value = it
            },{

            })
            .addTo(compositeDisposable)
    }

    /**
     * Glide decodes the file at imageModel.path, and the result is cut to the rectangle x, y,
     * width, height. createBitmap throws if the rectangle leaves the image. For example, on a
     * 100×100 image, x=80 with width=40 reaches 120 and fails. That exception, or a Glide load
     * failure, becomes an error. retry(5) then resubscribes, repeating the whole Glide load up to
     * five more times before the error reaches requestImage.
     */
    private fun loadBitmapWithEquationsAndResize(imageModel: ImageUiModel): Single<Bitmap> {
        return Single.create<Bitmap> { emitter ->
            Glide.with(CysalorApplication.instance).asBitmap().load(File(imageModel.path))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        try {
                            // Crop the loaded image to the model's region
                            val bitmap = Bitmap.createBitmap(
                                resource, imageModel.x, imageModel.y, imageModel.width, imageModel.height
                            )
                            emitter.onSuccess(bitmap)
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    }

                    // Nothing to release here, because the emitted bitmap is the cropped copy made
                    // in onResourceReady.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        emitter.onError(IOException("Can't load ${imageModel.path}"))
                    }
                })
        }.retry(5)

    }

    companion object {
        /**
         * The delay in milliseconds before hideFooter emits false.
         */
        private const val INITIAL_TIME = 3000L
    }
}
