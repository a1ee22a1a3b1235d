/*
 * Shows a user's name, language and age in a popup window anchored below a view, with a change
 * action. Construction inflates the layout, wraps it in a PopupWindow, binds the TextViews and
 * fills them from the given user. setData refreshes them later. openPopupWindow toggles
 * visibility, which is tracked in isOpen. Tapping the change text runs onChangeClick and then
 * closes the popup.
 */
package com.cysalor.readers.modules.main.presentation.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.cysalor.core.extension.getInflatedView
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.toLang
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.modules.profile.domain.entity.UserEntity

class UserInfoPopUp(private val context: Context, private var userParams: UserEntity) {
    private lateinit var tvUserName: TextView
    private lateinit var tvLanguage: TextView
    private lateinit var tvUserAge: TextView
    private lateinit var tvChange: TextView

    /**
     * These initializers run before the init block below, so view and popupWindow exist by the
     * time the TextViews are looked up.
     */
    private var view: View = getContentView()
    private var popupWindow = getPopup(view)

    fun setData(params: UserEntity) {
        userParams = params
        updateViews()
    }

    private fun getContentView(): View =
            getInflatedView(context, R.layout.popup_user_info, null)

    private fun updateViews() = userParams.let {
        tvUserName.text = it.userName
        tvLanguage.text = context.getString(it.lang.res)
        // birthDate holds the year as text, as the profile repository builds it, and is parsed
        // back to Int before formatting with the user's language code; a non-numeric value throws
        // here.
        tvUserAge.text = it.birthDate.toInt().toLang(it.lang.code)
    }

    var isOpen: Boolean = false
        private set

    var onChangeClick: (() -> Unit)? = null

    init {
        onViewCreated(view)
    }

    private fun onViewCreated(view: View) {
        view.apply {
            tvUserName = findViewById(R.id.tvUserName)!!
            tvLanguage = findViewById(R.id.tvLanguage)!!
            tvUserAge = findViewById(R.id.tvUserAge)!!
            tvChange = findViewById(R.id.tvChange)!!

            updateViews()
            actions()
        }
    }

    private fun onChange() {
            onChangeClick?.invoke()
        closePopupWindow()
    }

    private fun getPopup(view: View): PopupWindow =
            PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Acts as a toggle: a call while open closes the popup instead. English uses the start margin
     * and every other language the alternate margin, as the x offset with END gravity.
     */
    fun openPopupWindow(view: View) = when {
        isOpen.not() -> {
            isOpen = true
            val marginTop = context.resources.getDimension(R.dimen.popup_marge_top).toInt()
            val marginHorizontal = when (userParams.lang) {
                LanguageEnum.ENGLISH -> context.resources.getDimension(R.dimen.popup_marge_start).toInt()
                else -> context.resources.getDimension(R.dimen.popup_arabic_margin_start).toInt()
            }
            popupWindow.showAsDropDown(view, marginHorizontal, marginTop, Gravity.END)
        }
        else -> closePopupWindow()
    }

    fun closePopupWindow() = when {
        isOpen -> {
            isOpen = false
            popupWindow.dismiss()
        }
        else -> {
        }
    }


    private fun actions() {
        tvChange.setOnClickListener {
            onChange()
        }
    }
}
