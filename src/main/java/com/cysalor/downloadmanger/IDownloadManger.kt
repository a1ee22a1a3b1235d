/*
 * Declares the contract for starting, stopping and removing downloads by item id, and for
 * observing their events as RxJava Flowables, either for one item or for all. It also defines the
 * status values those events carry. start returns a Single holding an item id.
 */
package com.cysalor.downloadmanger

import com.cysalor.downloadmanger.models.DownloadEvent
import com.cysalor.downloadmanger.models.DownloadRequest
import io.reactivex.Flowable
import io.reactivex.Single

interface IDownloadManger {
    fun start(downloadRequest: DownloadRequest): Single<String>
    fun stop(itemID: String)
    fun stopAll()

    fun remove(itemID: String)
    fun removeAll()

    fun reset()

    fun getObservableItem(itemID: String): Flowable<DownloadEvent>
    fun getAllObservableItems(): Flowable<DownloadEvent>

    /**
     * STOPPED, FAILED, FINISHED and NA report isTerminated true, while DOWNLOADING, PENDING and
     * QUEUED report false. Code that filters on isTerminated therefore treats only those three as
     * still active.
     */
    enum class Status {
        STOPPED {
            override fun isTerminated(): Boolean {
                return true
            }
        },
        FAILED {
            override fun isTerminated(): Boolean {
                return true
            }
        },
        FINISHED {
            override fun isTerminated(): Boolean {
                return true
            }
        },
        DOWNLOADING {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        PENDING {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        QUEUED {
            override fun isTerminated(): Boolean {
                return false
            }
        },
        NA {
            override fun isTerminated(): Boolean {
                return true
            }
        };

        abstract fun isTerminated(): Boolean
    }
}
