/*
 * Exposes the content repository's download status stream unchanged as a use case. It takes no
 * real input, and each call to build returns whatever Flowable observeOnContentStatus provides,
 * with no filtering or mapping.
 */
package com.cysalor.readers.modules.downloads.base.domain.interactor

import com.cysalor.readers.modules.downloads.base.domain.repository.DownloadContentRepository
import com.cysalor.readers.modules.downloads.download.domain.entity.DownloadProgressState
import com.cysalor.rx.base.domain.interactor.FlowableUseCase
import io.reactivex.Flowable
import javax.inject.Inject

class ObserveContentDownloadStatusUseCase @Inject constructor(
    private val contentRepository: DownloadContentRepository,
) : FlowableUseCase<Unit, DownloadProgressState>() {

    override fun build(params: Unit): Flowable<DownloadProgressState> {
        return contentRepository.observeOnContentStatus()
    }
}
