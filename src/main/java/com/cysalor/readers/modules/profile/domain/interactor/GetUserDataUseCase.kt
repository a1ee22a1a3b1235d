/*
 * Exposes ProfileRepository.getAllUserData as an input-free use case: callers pass Unit and get
 * one UserEntity.
 */
package com.cysalor.readers.modules.profile.domain.interactor

import com.cysalor.readers.modules.profile.domain.entity.UserEntity
import com.cysalor.readers.modules.profile.domain.repository.ProfileRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Unit

@Singleton
class GetUserDataUseCase @Inject constructor
(
    private val repository: ProfileRepository
) : SingleUseCase<Unit, UserEntity>() {

    override fun build(params: Unit): Single<UserEntity> {
        return repository.getAllUserData()
    }
}
