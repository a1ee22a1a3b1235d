/*
 * Runs one download as a WorkManager job, resuming from whatever bytes the item's file already
 * holds. The job reads a JSON request from its input, sends a ranged GET or POST, and hands the
 * body to FileDownloader, which appends it to disk and reports percentages through a subject.
 * Every status change goes through postEvent, which saves the event to shared preferences under
 * the item id and posts it on RxDownloadMangerBus. A FORCE_STOP command for the same item id,
 * taken from the bus, stops the writer under the same lock the progress handler uses. The status
 * of the last event decides whether WorkManager retries the job or counts it as done.
 */
package com.cysalor.downloadmanger.handlers

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.network.DownloadAPI
import com.cysalor.downloadmanger.network.HeadersOfRequest
import com.cysalor.downloadmanger.network.ServiceGenerator
import com.cysalor.downloadmanger.utils.LIB_TAG
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import com.cysalor.downloadmanger.utils.Utils
import com.cysalor.downloadmanger.utils.isNetworkAvailable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.random.Random
import okhttp3.ResponseBody
import retrofit2.Response

open class DownloadItemWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        protected val gson = Gson()
        /**
         * Input flag: when true, a failed download with no network posts PENDING, which mapStatus
         * turns into a retry, instead of FAILED.
         */
        const val RETRY_ON_NETWORK_RECOVER_KEY = "RETRY_ON_NETWORK_RECOVER_KEY"
        const val ITEM_KEY = "ITEM_KEY"
        private const val TAG = "DownloadWorker"
        /**
         * HTTP 416, returned when the requested start offset is at or past the end of the
         * resource.
         */
        const val RANGE_NOT_SATISFIED = 416
    }

    private val disposables = CompositeDisposable()
    private var cancelled = false
    private val downloader = FileDownloader()
    /**
     * The request comes from the JSON string stored in the input data under ITEM_KEY.
     */
    private val downloadRequest: DownloadRequest =
        gson.fromJson(inputData.getString(ITEM_KEY), DownloadRequest::class.java)
    private val retryOnNetworkRecover = inputData.getBoolean(RETRY_ON_NETWORK_RECOVER_KEY, false)
    private val sharedPreferences =
        NDownloadManger.getPreferenceFile(applicationContext)
    private val percentageSubject: PublishSubject<Int> =
        PublishSubject.create()

    /**
     * The most recent event this worker posted; doWork maps its status to the job result.
     */
    private lateinit var lastEvent: DownloadEvent

    init {
        downloadRequest.lastEvent?.let { lastEvent = it }
        // Re-posts the stored event, so the cache and the bus show the item again with its
        // previous status and percentage before any work starts.
        postEvent(lastEvent.status, lastEvent.progressPercentage)
        Log.d(
            LIB_TAG,
            "$TAG:DownloadItemWork Request: $downloadRequest"
        )
        Log.d(
            LIB_TAG,
            "$TAG:DownloadItemWork Last Event: $lastEvent"
        )
    }


    public override fun doWork(): Result {
        // An item whose stored event already reached 100 percent finishes without any network
        // call.
        if (downloadRequest.lastEvent!!.progressPercentage == 100) return Result.success()

        if (!cancelled) {
            // Both subscriptions are made before the request starts, so the first percentages and
            // an early stop command are not missed.
            subscribeOnProgress()
            subscribeOnItemCommands()
            startDownloading()
        }
        Log.d(
            LIB_TAG,
            "$TAG:doWork: going to return result"
        )
        // The download is over, so this worker no longer answers commands for its item.
        clear()
        return mapStatus(lastEvent.status)

    }

    /**
     * Only PENDING asks WorkManager to run the job again; FAILED, STOPPED and FINISHED all end it
     * as a success.
     */
    protected fun mapStatus(status: IDownloadManger.Status): Result {
        val result = when (status) {
            IDownloadManger.Status.PENDING -> Result.retry()
            else -> {
                Result.success()
            }

        }

        Log.d(
            LIB_TAG,
            "$TAG:map status ${status.name}"
        )
        return result
    }

    private fun subscribeOnProgress() =
        disposables.add(percentageSubject
            .subscribeOn(Schedulers.io())
            .subscribe({

                // Percentages that arrive after a stop are dropped so they cannot overwrite
                // STOPPED; the stop takes the same lock, so none is posted after it.
                synchronized(this) {
                    if (!cancelled) {
                        postEvent(IDownloadManger.Status.DOWNLOADING, it)
                    }
                }

            }, {
                it.printStackTrace()

            }))

    private fun startDownloading() {
        postEvent(IDownloadManger.Status.DOWNLOADING)
        getDownloadUrlResponse()
            .subscribe(getDownloadSubscriber())
    }

    protected open fun getDownloadSubscriber(): SingleObserver<Response<ResponseBody>> {
        return object : SingleObserver<Response<ResponseBody>> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onSuccess(responseBodyResponse: Response<ResponseBody>) {
                onDownload(responseBodyResponse)
            }

            override fun onError(e: Throwable) {
                e.printStackTrace()
                Log.d(LIB_TAG, "$TAG:Download: Failed")
                postEvent(IDownloadManger.Status.FAILED)
            }
        }
    }

    private fun subscribeOnItemCommands() =
        disposables.add(commandsStream()
            .subscribeOn(Schedulers.newThread())
            .subscribe({

                // Runs under the same lock as the progress handler. The stop sets the flag,
                // signals the writer loop, disposes every subscription (this one included) and
                // then posts STOPPED last.
                if (it.type == Command.CommandType.FORCE_STOP) synchronized(this) {
                    cancelled = true
                    downloader.stopDownloading()
                    clear()
                    postEvent(IDownloadManger.Status.STOPPED)
                }
            }))

    private fun commandsStream(): Observable<Command> {
        return RxDownloadMangerBus
            .observeCommands()
            .filter { it.itemId == downloadRequest.itemID }
    }

    /**
     * The Range start comes from the current file length, so a resumed job asks only for the bytes
     * still missing.
     */
    private fun getDownloadUrlResponse(): Single<Response<ResponseBody>> {
        val rangeExpectation = Random(System.currentTimeMillis())
        // A new clock-seeded random number goes to the header set (only when the request has
        // headers) and to the API call as its last argument.
        val downloadRange = rangeExpectation.nextInt().toString()
        val service = ServiceGenerator.createService(
            DownloadAPI::class.java,
            downloadRequest.requestHeaders?.let {
                HeadersOfRequest(downloadRange, it)
            })

        return if (downloadRequest.postBody == null)
            (service.downloadFile(
                downloadRequest.url,
                Utils.getStartRangeHeader(downloadedLength),
                downloadRange
            ))
        else service.downloadFileWithPost(
            downloadRequest.url,
            Utils.getStartRangeHeader(downloadedLength),
            downloadRequest.postBody!!,
            downloadRange
        )
    }

    fun onDownload(response: Response<ResponseBody>) {
        val isSuccessfullyDownloaded = isSuccessfullyDownloaded(response)

        // A stop makes the writer return true, so this check keeps FINISHED from overwriting the
        // STOPPED event.
        if (cancelled) return
        postAfterDownloadingStatus(isSuccessfullyDownloaded)
    }

    private fun postAfterDownloadingStatus(isSuccessful: Boolean) {
        if (!isSuccessful) {
            // PENDING needs both an offline device and the retry flag; any other failure is final.
            if (!applicationContext.isNetworkAvailable() && retryOnNetworkRecover)
                postEvent(IDownloadManger.Status.PENDING)
            else postEvent(IDownloadManger.Status.FAILED)
        } else
            postEvent(IDownloadManger.Status.FINISHED, 100)

    }

    private fun isSuccessfullyDownloaded(response: Response<ResponseBody>): Boolean {
        Log.d(LIB_TAG, "$TAG:url response:$response")
        return if (response.isSuccessful) {
            downloader.writeResponseBodyToDiskOkIO(
                downloadRequest.itemFile,
                response.body()!!,
                percentageSubject
            )
        } else {
            Log.d(
                LIB_TAG,
                "$TAG:url failure body :${response.errorBody()} ## response body :${response.body().toString()}"
            )
            // A 416 with data already on disk counts as a completed download
            response.code() == RANGE_NOT_SATISFIED && downloadedLength > 0
        }

    }

    override fun onStopped() {
        super.onStopped()
        Log.d(
            LIB_TAG,
            "$TAG:onStopped: the item should stop now"
        )
        clear()
    }

    private fun clear() {
        disposables.clear()
    }

    @JvmOverloads
    fun postEvent(
        status: IDownloadManger.Status,
        progress: Int = lastEvent.progressPercentage
    ) {
        lastEvent = DownloadEvent(
            downloadRequest.itemID,
            status,
            progress,
            downloadRequest.filePath()
        )
        updateTaskCache(lastEvent)
        RxDownloadMangerBus.postDownloadEvent(lastEvent)
    }

    /**
     * commit writes synchronously, so the cache is up to date before the bus delivers the event.
     */
    private fun updateTaskCache(event: DownloadEvent): Boolean {
        return sharedPreferences
            .edit()
            .putString(event.itemId, gson.toJson(event))
            .commit()

    }

    data class Command(val type: CommandType, val itemId: String) {
        enum class CommandType {
            FORCE_STOP
        }
    }

    /**
     * Reads the file size on each access, so after a write it includes the newly appended bytes.
     */
    private val downloadedLength
        get() = downloadRequest.itemFile.length()
}
