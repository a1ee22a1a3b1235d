/*
 * Process-wide bus with two PublishSubject streams, one for download commands and one for download
 * events. Each stream is read through an observe method and fed through a matching post method.
 */
package com.cysalor.downloadmanger.utils

import android.util.Log
import com.cysalor.downloadmanger.handlers.DownloadItemWork.Command
import com.cysalor.downloadmanger.models.DownloadEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxDownloadMangerBus {
    private val commandPublisher = PublishSubject.create<Command>()
    private val statusPercentagePublisher = PublishSubject.create<DownloadEvent>()

    fun observeDownloads(): Observable<DownloadEvent> {
        // The subject already has this type, so ofType lets every item through. The result is a
        // plain Observable, so callers cannot push items into the subject.
        return statusPercentagePublisher.ofType(DownloadEvent::class.java)
    }

    fun observeCommands(): Observable<Command> {
        return commandPublisher.ofType(Command::class.java)
    }

    fun postCommand(command: Command) {
        commandPublisher.onNext(command)
    }

    fun postDownloadEvent(event: DownloadEvent) {
        Log.d("RxDownloadMangerBus", "DownloadEvent: $event")
        statusPercentagePublisher.onNext(event)
    }
}
