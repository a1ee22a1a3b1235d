/*
 * Contract for reading and saving profile data, each call returning a one-value RxJava Single.
 */
package com.cysalor.readers.modules.profile.domain.repository

import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.profile.domain.entity.UserEntity
import com.cysalor.readers.modules.profile.domain.entity.UserParams
import io.reactivex.Single

interface ProfileRepository {

    /**
     * Reads one stored value as a String by its key.
     */
    fun getUserField(key: String): Single<String>

    fun getAllUserData(): Single<UserEntity>
    
    fun getLanguageField(): Single<LanguageEnum>

    fun saveUserData(params: UserParams): Single<Boolean>

    fun getYears(): Single<List<Int>>
}
