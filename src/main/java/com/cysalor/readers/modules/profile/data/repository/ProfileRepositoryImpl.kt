/*
 * Stores and reads the user's profile in SharedPreferences and delegates the language to
 * GetLanguageDs. Each method wraps its work in a Single, so reads and writes happen only on
 * subscription. The name and birth year saved by saveUserData are the fields getAllUserData later
 * requires.
 */
package com.cysalor.readers.modules.profile.data.repository

import android.content.SharedPreferences
import com.cysalor.readers.core.language.GetLanguageDs
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.profile.domain.entity.UserEntity
import com.cysalor.readers.modules.profile.domain.entity.UserParams
import com.cysalor.readers.modules.profile.domain.repository.ProfileRepository
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
        private val sharedPref: SharedPreferences,
        private val getLanguageDs: GetLanguageDs) : ProfileRepository {

    companion object {
        private const val USERNAME = "USERNAME"
        private const val BIRTHDATE = "BIRTHDATE"
        const val START_YEAR = 1900
    }

    override fun saveUserData(params: UserParams): Single<Boolean> =
            Single.fromCallable {
                with(sharedPref.edit()) {
                    putString(USERNAME, params.userName)
                    putInt(BIRTHDATE, params.yearOfBirth)
                    // apply commits to memory at once and writes to disk asynchronously, so reads
                    // that follow see the new values.
                    apply()
                }
                // This value only triggers flatMap; the Boolean the caller gets comes from
                // saveLanguageField.
                true
            }.flatMap {
                getLanguageDs.saveLanguageField(params.lang)
            }

    override fun getLanguageField(): Single<LanguageEnum> =
            Single.fromCallable { getLanguageDs.getLanguageField() }

    override fun getUserField(key: String): Single<String> =
            Single.create {
                val value = sharedPref.getString(key, null)
                if (value.isNullOrBlank()) {
                    it.onError(Throwable("value is Null"))
                } else {
                    it.onSuccess(value)
                }
            }

    override fun getYears(): Single<List<Int>> = Single.fromCallable {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val years: ArrayList<Int> = arrayListOf()
        // The range is inclusive and ascending: if the current year is Y, the list has Y minus
        // 1899 entries.
        for (i in START_YEAR..currentYear) {
            years.add(i)
        }
        years
    }

    override fun getAllUserData(): Single<UserEntity> = Single.create {
        val userName = sharedPref.getString(USERNAME, null)
        val yearOfBirth = sharedPref.getInt(BIRTHDATE, 0)
        val lang = getLanguageDs.getLanguageField()
        // getInt defaults to 0, so 0 means no year is stored. A missing or blank name also gives
        // an error, while the language is not checked here.
        if (userName.isNullOrBlank() || yearOfBirth == 0)
            it.onError(Throwable("name or date or lang is Null Value "))
        else
            it.onSuccess(UserEntity(userName = userName, birthDate = yearOfBirth.toString(), calendarVal = yearOfBirth,lang = lang))
    }
}
