/*
 * Persists each item's latest DownloadEvent as JSON in a private SharedPreferences file keyed by
 * item id, and forwards requests to an IDownloader and an Rx bus. start rewrites any unfinished
 * stored event as PENDING before starting the downloader, and leaves finished items alone.
 * Downloading items are stopped with FORCE_STOP commands, while other active ones are marked
 * STOPPED in both the bus and the cache. Observers get the cached events first, then live bus
 * events.
 */
package com.cysalor.downloadmanger

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.cysalor.downloadmanger.downloaders.IDownloader
import com.cysalor.downloadmanger.handlers.DownloadItemWork
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.LIB_TAG
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * backpressureStrategy decides how the bus Observable is turned into a Flowable; the default
 * MISSING applies none.
 */
class NDownloadManger(private val context: Context,
                      private val downloader: IDownloader,
                      private val backpressureStrategy: BackpressureStrategy = BackpressureStrategy.MISSING) : IDownloadManger {

    companion object {
        private const val TAG = "DownloadManger"

        private val gson = Gson()

        fun getPreferenceFile(applicationContext: Context): SharedPreferences {
            return applicationContext.applicationContext.getSharedPreferences(DOWNLOAD_ITEMS_METADATA, Context.MODE_PRIVATE)
        }

        const val DOWNLOAD_ITEMS_METADATA = "METADATA_FILE"

        /**
         * Overwrites the stored entry for event.itemId with the serialized event; commit writes
         * synchronously and returns whether the write succeeded.
         */
        fun updateTaskCache(event: DownloadEvent, context: Context): Boolean {

            return getPreferenceFile(context)
                    .edit()
                    .putString(event.itemId, gson.toJson(event))
                    .commit()
        }
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(DOWNLOAD_ITEMS_METADATA,
            Context.MODE_PRIVATE)


    /**
     * Deserializes every stored value into a fresh list, in whatever order SharedPreferences
     * returns its map.
     */
    private fun getCacheStatusList(): ArrayList<DownloadEvent> {
        val all = ArrayList<DownloadEvent>()

        for (entry: MutableMap.MutableEntry<String, *> in sharedPreferences.all) {
            val json = entry.value.toString()
            val event = gson.fromJson(json, DownloadEvent::class.java)
            all.add(event)
        }

        return all
    }


    override fun start(downloadRequest: DownloadRequest): Single<String> {

        val lastEvent = getLastStatusAsPendingIfNotFinished(downloadRequest)

        downloadRequest.lastEvent = lastEvent

        // A FINISHED cache entry means the download is already done, so neither the cache nor the
        // downloader is touched.
        if (lastEvent.status != IDownloadManger.Status.FINISHED) {

            updateTaskCache(lastEvent, context)
            downloader.start(downloadRequest)
        }

        return Single.just(downloadRequest.itemID)
    }

    override fun stop(itemID: String) {
        downloader.stop(itemID)
        val command: DownloadItemWork.Command = DownloadItemWork.Command(type = DownloadItemWork.Command.CommandType.FORCE_STOP, itemId = itemID)
        RxDownloadMangerBus.postCommand(command)
    }

    override fun stopAll() {
        downloader.stopAll()
        // Only cached items whose status is not terminated (DOWNLOADING, PENDING or QUEUED) get a
        // stop signal.
        val tobeStopped = getCacheStatusList().filterNot { it.status.isTerminated() }

        tobeStopped.forEach {
            fireStopEvents(it)
        }
    }

    private fun fireStopEvents(entry: DownloadEvent) {

        val command: DownloadItemWork.Command = DownloadItemWork.Command(type = DownloadItemWork.Command.CommandType.FORCE_STOP, itemId = entry.itemId)


        val stoppedEvent = entry.copy(status = IDownloadManger.Status.STOPPED)

        // A running download is told to stop; anything else is marked stopped right away
        if (entry.status == IDownloadManger.Status.DOWNLOADING) {
            RxDownloadMangerBus.postCommand(command)
        } else {
            RxDownloadMangerBus.postDownloadEvent(stoppedEvent)
            updateTaskCache(event = stoppedEvent, context = context)

        }

    }

    override fun remove(itemID: String) {
        getCacheStatusList().find { it.itemId == itemID }?.let { getCacheStatusList().remove(it) }
        // Deletes the item's stored entry with a synchronous commit, so later single-item
        // observers get an NA placeholder for it.
        sharedPreferences.edit().remove(itemID).commit()
    }

    override fun removeAll() {
        getCacheStatusList().clear()
        sharedPreferences.edit().clear().commit()
    }

    /**
     * Stops before clearing, because stopAll reads the cache to find active items and would find
     * none after removeAll.
     */
    override fun reset() {
        stopAll()
        removeAll()
    }

    override fun getObservableItem(itemID: String): Flowable<DownloadEvent> {

        val subsequent = RxDownloadMangerBus.observeDownloads()
                .subscribeOn(Schedulers.io())
                .filter { it.itemId == itemID }.toFlowable(backpressureStrategy)

        // concatWith subscribes to the live bus only after every cached event for the item has
        // been emitted, so a subscriber sees the stored state first.
        return cachedStatus(itemID).concatWith(subsequent).doOnNext {
            Log.d(LIB_TAG, "$TAG:new event emitted () called with $it]");
        }

    }

    override fun getAllObservableItems(): Flowable<DownloadEvent> {

        val subsequent = RxDownloadMangerBus.observeDownloads()
                .subscribeOn(Schedulers.io()).toFlowable(backpressureStrategy)

        return cachedStatus().concatWith(subsequent).doOnNext {
            Log.d(LIB_TAG, "$TAG:new event emitted () called with $it]");
        }

    }

    private fun cachedStatus(): Flowable<DownloadEvent> {
        return Flowable.fromIterable(getCacheStatusList())
    }

    private fun cachedStatus(itemID: String): Flowable<DownloadEvent> {

        val cachedStatusList = getCacheStatusList()
        // An item with no stored entry yields one synthetic event: id "a" gives DownloadEvent("a",
        // NA, 0, "a"). Subscribers therefore always get an initial value.
        return if (cachedStatusList.none { it.itemId == itemID }) {
            Flowable.just(DownloadEvent(itemID, IDownloadManger.Status.NA, 0, itemID))
        } else {
            Flowable.fromIterable(getCacheStatusList())
                    .filter { it.itemId == itemID }
        }
    }


    private fun getLastStatusAsPendingIfNotFinished(request: DownloadRequest): DownloadEvent {

        val json = sharedPreferences.getString(request.itemID, "")

        return if (json.isNullOrEmpty()) {
            DownloadEvent(request.itemID, IDownloadManger.Status.PENDING, 0, request.filePath())
        } else {
            val event = gson.fromJson(json, DownloadEvent::class.java)
            // A stored FINISHED event is returned as is. Any other status, e.g. FAILED at 40%,
            // becomes PENDING at 40% with the request's current filePath.
            return if (event.status == IDownloadManger.Status.FINISHED) event
            else DownloadEvent(event.itemId, IDownloadManger.Status.PENDING, event.progressPercentage, request.filePath())
        }

    }


}
