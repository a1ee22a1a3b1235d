/*
 * Runs downloads one after another by appending each request's SerialDownloadWork to a WorkManager
 * unique chain. The chain's name is kept in SharedPreferences. start reads that name, schedules
 * the work, and records the QUEUED event through NDownloadManger.updateTaskCache before posting it
 * on the bus. stopAll cancels all work and forgets the name, so the next start begins a new chain.
 * Subclasses call scheduleWork with their own chain name.
 */
package com.cysalor.downloadmanger.downloaders

import android.content.Context
import android.content.SharedPreferences
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.cysalor.downloadmanger.IDownloadManger
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.handlers.SerialDownloadWork
import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.RxDownloadMangerBus
import java.io.IOException

/**
 * Implementation of [IDownloader] to support serial download given unique queue tag
 * @see WorkManager
 */
open class SerialDownloader(context: Context, networkType: NetworkType = NetworkType.CONNECTED) :
    DefaultDownloader(networkType) {

    companion object {
        private const val SERIAL_Work_PREFIX = "SERIAL_QUEUE"
        private const val QUEUE_NAME_KEY = "SERIAL_QUEUE_KEY"
    }

    protected val appContext: Context = context.applicationContext
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("WORK_TAG", Context.MODE_PRIVATE)
    private lateinit var queueTag: String
    /**
     * On first use, creates and stores a name from the prefix plus the current time. commit writes
     * synchronously, so the read right after it finds the value.
     */
    private val workTag: String
        get() {
            var queueName = sharedPreferences.getString(QUEUE_NAME_KEY, null)
            if (queueName == null) {
                sharedPreferences.edit().putString(
                    QUEUE_NAME_KEY, "${SERIAL_Work_PREFIX}${System.currentTimeMillis()}"
                ).commit()
                queueName = sharedPreferences.getString(QUEUE_NAME_KEY, "")!!
            }
            return queueName
        }

    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        queueTag = workTag
        val queuedEvent = DownloadEvent(downloadRequest.lastEvent!!.itemId, IDownloadManger.Status.QUEUED,
            downloadRequest.lastEvent!!.progressPercentage,downloadRequest.filePath())
        scheduleWork(downloadRequest, queueTag, queuedEvent)
        //notify subscribers that item is Queued
        RxDownloadMangerBus.postDownloadEvent(queuedEvent)
    }


    /**
     * Only checks the item and cancels nothing. It reads the item's stored event JSON and throws
     * if the status is QUEUED. A missing entry yields the empty default, which Gson decodes to
     * null, so unknown items pass.
     */
    override fun stop(itemID: String) {
        val downloadedEvent = NDownloadManger.getPreferenceFile(appContext).getString(itemID, "")

        val event = gson.fromJson(downloadedEvent, DownloadEvent::class.java)
        if (event != null && event.status == IDownloadManger.Status.QUEUED)
            throw IllegalStateException("Can't stop not started item $itemID")
    }

    override fun stopAll() {
        super.stopAll()
        // With the key removed, workTag creates a new name on the next start.
        sharedPreferences.edit().remove(QUEUE_NAME_KEY).apply()
    }

    @Throws(IOException::class)
    protected fun scheduleWork(
        downloadRequest: DownloadRequest,
        tag: String,
        event: DownloadEvent
    ) {

        val workRequest = getWorkRequest(downloadRequest, SerialDownloadWork::class.java)
        // With APPEND, the work runs after the chain's current leaves. WorkManager also cancels or
        // fails appended work when an earlier item in the chain was cancelled or failed.
        WorkManager.getInstance()
            .beginUniqueWork(tag, ExistingWorkPolicy.APPEND, workRequest)
            .enqueue()
        // The event is cached only after enqueue. An exception from getWorkRequest leaves the
        // cache unchanged.
        NDownloadManger.updateTaskCache(event,appContext)

    }

}
