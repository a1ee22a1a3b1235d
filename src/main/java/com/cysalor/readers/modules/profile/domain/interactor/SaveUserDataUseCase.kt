/*
 * Saves UserParams through ProfileRepository and emits the repository's Boolean result; the use
 * case is shared within a ProfileScope component.
 */
package com.cysalor.readers.modules.profile.domain.interactor

import com.cysalor.readers.modules.profile.di.ProfileScope
import com.cysalor.readers.modules.profile.domain.entity.UserParams
import com.cysalor.readers.modules.profile.domain.repository.ProfileRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject

@ProfileScope
class SaveUserDataUseCase @Inject constructor
(
    private val repository: ProfileRepository
) : SingleUseCase<UserParams, Boolean>() {

    // No checks happen here; params go to the repository unchanged.
    override fun build(params: UserParams): Single<Boolean> {
        return repository.saveUserData(params)
    }
}
