/*
 * Keeps an ordered list of download requests, saved as JSON, that run one at a time in a
 * WorkManager chain named by queueID. add appends a request, posts a QUEUED event, appends its
 * work to the chain and saves the list. A bus subscriber on the io scheduler copies each incoming
 * event into the matching request's lastEvent. The caller's thread and that subscriber share the
 * list, so it is a synchronized list. Stopping an item starts a new chain, and the requests after
 * the stopped one are added to it again.
 */
package com.cysalor.downloadmanger.downloaders

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.JsonParser
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.LIB_TAG
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Collections

class CustomSerialDownloader(context: Context) :
    SerialDownloader(context) {
    companion object {
        private const val SERIAL_POOL_KEY = "MANUAL_QUEUE"

        private const val FILE_NAME = "QUEUE_HISTORY_FILE"
        private const val QUEUE_KEY = "RECENT_QUEUE"
        private val TAG = CustomSerialDownloader::class.java.simpleName

    }

    /**
     * Starts at construction time, so a new instance normally chains its requests under a new
     * name. updateQueueVersion replaces the name on each stop.
     */
    private var queueVersion: Long = System.currentTimeMillis()
    private var requestsQueue: MutableList<DownloadRequest> = Collections
        .synchronizedList(arrayListOf())

    private val queueID: String
        get() = "$SERIAL_POOL_KEY${queueVersion}"

    private val preferences: SharedPreferences =
        appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Subscribed before init runs. Its lambda reads the requestsQueue property on each event, so
     * it sees the list that loadLastQueue installs later.
     */
    private var disposable: Disposable = observeOnRequestsStatus()

    /**
     * Kotlin runs initializers in declaration order, so preferences is ready here. Restored
     * requests are only put back in the list; none of them is scheduled again.
     */
    init {
        loadLastQueue()
    }

    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        add(downloadRequest)
    }

    override fun stop(itemID: String) {
        // Read before remove gives the kept requests a new queueID, so this names the old chain.
        val stoppedQueueID = queueID
        // Throws IllegalStateException for a QUEUED item, which skips the cancel and super.stop
        // below. An unknown itemID changes nothing.
        remove(itemID)
        mWorkManager.cancelAllWorkByTag(stoppedQueueID)
        super.stop(itemID)
    }

    override fun stopAll() {
        super.stopAll()
        removeAll()
    }

    private fun updateQueueVersion() {
        queueVersion = System.currentTimeMillis()
    }

    @Throws(IOException::class)
    fun add(request: DownloadRequest) {
        requestsQueue.add(request)
        // Needs a non-null lastEvent. The QUEUED event keeps that event's item ID and progress.
        val queuedEvent = DownloadEvent(request.lastEvent!!.itemId, IDownloadManger.Status.QUEUED,
            request.lastEvent!!.progressPercentage,request.filePath())
        RxDownloadMangerBus.postDownloadEvent(queuedEvent)

        scheduleWork(request, queueID, queuedEvent)

        // Each add replaces the subscription, which also restores one that removeAll disposed.
        disposable.dispose()
        disposable = observeOnRequestsStatus()
        saveLastQueue()
    }

    private fun claimNewQueue(lastTerminatedRequestIdx: Int) {

        val queue: MutableList<DownloadRequest> = Collections.synchronizedList(arrayListOf())

        // With [A, B, C] and B stopped at index 1, only C is kept; A and B go with the clear
        // below. Stopping the last item keeps nothing.
        if (lastTerminatedRequestIdx + 1 < requestsQueue.size) {
            for (i in (lastTerminatedRequestIdx + 1)..requestsQueue.lastIndex)
                queue.add(requestsQueue[i])
        }

        // The kept requests leave the old chain, where they would otherwise run a second time.
        queue.forEach { mWorkManager.cancelAllWorkByTag(it.itemID) }
        // Cleared first because add appends to requestsQueue again, which would duplicate every
        // kept request. Saved here too, as add saves nothing when no request is kept.
        requestsQueue.clear()
        saveLastQueue()
        queue.forEach {
            try {
                add(it)
            } catch (e: Exception) {
                // A request that fails to schedule is printed and skipped, and the rest are still
                // added.
                e.printStackTrace()
            }
        }
    }

    @Synchronized
    private fun remove(terminatedRequestId: String) {

        val lastTerminatedRequestIdx = getRequestWithIdIndex(terminatedRequestId)
        if (lastTerminatedRequestIdx < 0)
            return

        // Only items that have started can be stopped. Their status comes from lastEvent as set by
        // the bus subscriber.
        if (requestsQueue[lastTerminatedRequestIdx].lastEvent!!.status == IDownloadManger.Status.QUEUED)
            throw IllegalStateException("can't stop queued item")

        // The new name lets the kept requests start a fresh chain instead of being appended behind
        // the stopped work.
        updateQueueVersion()
        claimNewQueue(lastTerminatedRequestIdx)
    }

    private fun saveLastQueue() {
        val queue = gson.toJson(requestsQueue)
        // apply writes to disk asynchronously.
        preferences.edit().putString(QUEUE_KEY, queue)
            .apply()
    }

    private fun loadLastQueue() {
        val lastQueueJson: String? = preferences.getString(QUEUE_KEY, null)
        if (lastQueueJson != null) {
            // The stored value must be a JSON array. Each element is decoded to a DownloadRequest
            // on its own.
            val queueJsonArray = JsonParser.parseString(lastQueueJson).asJsonArray
            val queue: MutableList<DownloadRequest> = arrayListOf()
            for (i in 0 until queueJsonArray.size())
                queue.add(
                    gson.fromJson(
                        queueJsonArray[i].toString(),
                        DownloadRequest::class.java
                    )
                )
            this.requestsQueue = Collections.synchronizedList(queue)
        }
    }

    private fun observeOnRequestsStatus(): Disposable {
        return RxDownloadMangerBus.observeDownloads()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe{
                // Locks the synchronized list's own lock, which add takes too.
                synchronized(requestsQueue)
                {
                    requestsQueue.forEach { request ->
                        if (request.itemID == it.itemId) {
                            Log.d(LIB_TAG,
                                "$TAG:${String.format("item :%s status : %s", request.itemID, it.status.name)}"
                            )
                            // If several requests share an ID, every match receives the event.
                            request.lastEvent = it
                        }
                    }
                }
            }
    }

    private fun removeAll() {
        requestsQueue.clear()
        saveLastQueue()
        // After this, lastEvent stops updating until the next add subscribes again.
        disposable.dispose()
    }

    private fun getRequestWithIdIndex(itemId: String): Int {
        // Returns the first matching index, or -1. An empty list gives the empty range 0..-1, so
        // the result is -1.
        for (i in 0..requestsQueue.lastIndex)
            if (requestsQueue[i].itemID == itemId)
                return i
        return -1
    }


}
