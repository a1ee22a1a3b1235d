/*
 * Works like DownloadItemWork, except that the download observer is built while holding a lock on
 * the SerialDownloadWork class object.
 */
package com.cysalor.downloadmanger.handlers

import android.content.Context
import androidx.work.WorkerParameters
import io.reactivex.SingleObserver
import okhttp3.ResponseBody
import retrofit2.Response

class SerialDownloadWork(context: Context, workerParams: WorkerParameters) :
    DownloadItemWork(context, workerParams) {

    companion object {
        private const val TAG = "SerialDownloadWork"
    }

    override fun getDownloadSubscriber(): SingleObserver<Response<ResponseBody>> =
        synchronized(SerialDownloadWork::class.java) {
            super.getDownloadSubscriber()
        }
}
