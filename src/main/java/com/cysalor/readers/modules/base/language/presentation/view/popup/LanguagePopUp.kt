/*
 * Dropdown popup that lists English and Arabic, marks the current language with a check drawable,
 * and reports a different choice through onChangeClick. The constructor inflates popup_language,
 * binds the two TextViews, draws the check and wires the clicks before it builds the PopupWindow,
 * so the views exist before setLanguage or openPopupWindow is called. The isOpen flag tracks
 * visibility on its own terms: openPopupWindow toggles between showing and closing, and every
 * close in this class goes through closePopupWindow. Tapping the language that is already selected
 * only closes the popup, and the caller moves the check mark by calling setLanguage.
 */
package com.cysalor.readers.modules.base.language.presentation.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.cysalor.core.extension.getInflatedView
import com.cysalor.core.extension.getResDrawable
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.setDrawableEnd
import com.cysalor.readers.core.language.LanguageEnum

@SuppressLint("InflateParams")
class LanguagePopUp(private val context: Context, private var langParam: LanguageEnum) {

    private lateinit var tvEnglish: TextView
    private lateinit var tvArabic: TextView
    private lateinit var view: View

    /**
     * Receives the newly chosen language; it runs before the popup closes, and only when the
     * choice differs from langParam.
     */
    var onChangeClick: ((LanguageEnum) -> Unit)? = null
    private lateinit var popupWindow: PopupWindow

    private var isOpen = false

    init {
        view = getContentView()
        onViewCreated(view)
        popupWindow = getPopup(view)
    }

    fun isOpen(): Boolean {
        return isOpen
    }

    fun setLanguage(lang: LanguageEnum) {
        langParam = lang
        updateViews()
    }

    private fun getContentView(): View {
        return getInflatedView(context, R.layout.popup_language, null)
    }

    private fun updateViews() {
        run {
            setViewsToDefault()
            val drawableTrue = getResDrawable(context, R.drawable.ic_true)
            // Compares the codes, so any language other than Arabic puts the check mark on the
            // English row.
            if (langParam.code == LanguageEnum.ARABIC.code) {
                tvArabic.setDrawableEnd(drawableTrue)
            } else {
                tvEnglish.setDrawableEnd(drawableTrue)
            }
        }
    }

    private fun setViewsToDefault() {
        tvEnglish.setDrawableEnd(null)
        tvArabic.setDrawableEnd(null)
    }

    private fun onViewCreated(view: View) {
        tvEnglish = view.findViewById(R.id.tvEnglish)!!
        tvArabic = view.findViewById(R.id.tvArabic)!!

        updateViews()
        actions()
    }

    @SuppressLint("CheckResult")
    private fun onChange(param: LanguageEnum) {
        // langParam is not changed here, so the check mark stays where it was until setLanguage is
        // called.
        onChangeClick?.invoke(param)

        closePopupWindow()
    }

    private fun getPopup(view: View): PopupWindow {
        return PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun openPopupWindow(view: View) {
        if (!isOpen) {
            isOpen = true
            val topMargin = context.resources.getDimension(R.dimen.popup_marge_top).toInt()
            // English uses its own start offset; Arabic, or any other value, uses the Arabic
            // offset.
            val startMargin =
                if (langParam == LanguageEnum.ENGLISH) context.resources.getDimension(R.dimen.popup_language_marge_start)
                    .toInt() else context.resources.getDimension(R.dimen.popup_language_arabic_margin_start)
                    .toInt()

            // Both offsets are pixel values from getDimension, truncated by toInt, and the popup
            // is aligned to the anchor view's end edge.
            popupWindow.showAsDropDown(view, startMargin, topMargin, Gravity.END)
        } else closePopupWindow()
    }

    fun closePopupWindow() {
        if (isOpen) {
            isOpen = false
            popupWindow.dismiss()
        }
    }

    private fun actions() {
        tvEnglish.setOnClickListener {
            if (langParam != LanguageEnum.ENGLISH) {
                onChange(LanguageEnum.ENGLISH)
            } else closePopupWindow()
        }

        tvArabic.setOnClickListener {
            if (langParam != LanguageEnum.ARABIC) {
                onChange(LanguageEnum.ARABIC)
            } else closePopupWindow()
        }
    }
}
