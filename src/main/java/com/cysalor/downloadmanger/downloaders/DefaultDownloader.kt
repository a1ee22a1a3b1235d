/*
 * Schedules each download as one WorkManager job running DownloadItemWork, named and tagged by the
 * request's itemID. start creates the target file and builds input data holding the request as
 * JSON plus a retry flag. It then enqueues the job as unique work. stop cancels by the itemID tag,
 * and stopAll cancels all WorkManager work. Subclasses override the protected builders to change
 * the worker class, constraints or input data.
 */
package com.cysalor.downloadmanger.downloaders

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import com.google.gson.Gson
import com.cysalor.downloadmanger.handlers.DownloadItemWork
import com.cysalor.downloadmanger.models.DownloadRequest
import com.cysalor.downloadmanger.utils.Utils
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Responsible for scheduling the download work , with the right setup of WorkRequest
 * @see OneTimeWorkRequest
 * @see Constraints
 * @see WorkManager
 */
open class DefaultDownloader(private val networkType: NetworkType = NetworkType.CONNECTED) :
    IDownloader {
    protected var mWorkManager: WorkManager = WorkManager.getInstance()

    protected var gson: Gson = Gson()

    @Throws(IOException::class)
    override fun start(downloadRequest: DownloadRequest) {
        // Because of KEEP, a second start for an itemID whose work is still pending or running is
        // ignored.
        mWorkManager.beginUniqueWork(
            /* uniqueWorkName = */  downloadRequest.itemID,
            /* existingWorkPolicy = */ ExistingWorkPolicy.KEEP,
            /* request = */  getWorkRequest(downloadRequest, DownloadItemWork::class.java)
        ).enqueue()
    }

    override fun stop(itemID: String) {
        mWorkManager.cancelAllWorkByTag(itemID)
    }

    override fun stopAll() {
        mWorkManager.cancelAllWork()
    }

    @Throws(IOException::class)
    protected open fun getWorkRequest(
        downloadRequest: DownloadRequest,
        workClass: Class<out Worker>
    ): OneTimeWorkRequest {
        // The file is created before the request is built, so an IOException here means nothing
        // gets enqueued.
        Utils.createFileIfNotExist(downloadRequest.itemFile)
        return createOneTimeWorkRequest(
            constraints = buildConstrains(),
            inputData = buildInputData(downloadRequest),
            itemId = downloadRequest.itemID,
            workClass = workClass
        )
    }

    protected open fun buildInputData(downloadRequest: DownloadRequest): Data {
        // The whole request travels as a Gson JSON string. WorkManager rejects Data above its size
        // limit, so a very large request fails at build().
        return Data.Builder()
            .putString(DownloadItemWork.ITEM_KEY, gson.toJson(downloadRequest))
            .putBoolean(DownloadItemWork.RETRY_ON_NETWORK_RECOVER_KEY, shouldRetryOnNetworkRecover())
            .build()
    }

    protected open fun createOneTimeWorkRequest(
        constraints: Constraints,
        inputData: Data,
        itemId: String,
        workClass: Class<out Worker>
    ): OneTimeWorkRequest {
        return OneTimeWorkRequest.Builder(workClass)
            .addTag(itemId)
            .setInputData(inputData)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                1,
                TimeUnit.MILLISECONDS
            )
            .build()
    }

    protected open fun buildConstrains(): Constraints {
        return Constraints.Builder().setRequiredNetworkType(networkType).build()
    }

    private fun shouldRetryOnNetworkRecover(): Boolean {
        // CONNECTED gives true; NOT_REQUIRED gives false.
        return networkType != NetworkType.NOT_REQUIRED
    }

}
