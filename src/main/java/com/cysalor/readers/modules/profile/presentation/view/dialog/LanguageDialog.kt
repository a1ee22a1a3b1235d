/*
 * Dialog that lets the user choose between English and Arabic and writes the choice into a
 * ProfileViewModel scoped to the host activity. The activity and its other fragments therefore
 * share that value. Tapping a row only changes the radio buttons and colors. Done reads which
 * button is checked and stores the matching language, while Cancel closes without storing
 * anything. Dagger fills viewModelFactory in onAttach, before mViewModel is first read. In
 * onViewCreated, initViews must build the tint lists before initObservation applies them.
 */
package com.cysalor.readers.modules.profile.presentation.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.cysalor.core.base.presentation.view.CysalorDialogFragment
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.onClick
import com.cysalor.readers.R
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.core.language.isEnglish
import com.cysalor.readers.databinding.DialogLanguageBinding
import com.cysalor.readers.modules.profile.presentation.viewmodel.ProfileViewModel
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LanguageDialog : CysalorDialogFragment<DialogLanguageBinding>() {

    /**
     * Assigned in initViews; calling selectLanguageUI earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var colorStateListDisabled: ColorStateList
    lateinit var colorStateListEnabled: ColorStateList

    var onDismissListener: (() -> Unit)? = null

    @Inject
    lateinit var viewModelFactory: CysalorViewModelFactory

    /**
     * Lazy, so the factory injected in onAttach already exists at first access. Using the activity
     * as owner returns the same instance the activity uses.
     */
    private val mViewModel: ProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ProfileViewModel::class.java]
    }

    /**
     * Runs on every dismissal path, including Done, Cancel and any other dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onAttach(context: Context) {
        // Injection must come before anything reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBind(inflater: LayoutInflater, container: ViewGroup?): DialogLanguageBinding =
        DialogLanguageBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(requireContext().getResDrawable(R.drawable.bg_transparent)!!)
        initViews()
        initActions()
        initObservation()
    }

    private fun initObservation() {
        // Reads the current value once instead of observing it; if it is null, both buttons keep
        // their layout state.
        mViewModel.selectedLanguage.value?.let { selectLanguageUI(it) }
    }

    /**
     * Sets both radio buttons explicitly, so exactly one ends up checked. The checked state is
     * what Done later reads.
     */
    private fun selectLanguageUI(language: LanguageEnum) {
        if (language.isEnglish()) {
            binding.rbEnglish.isChecked = true
            binding.rbEnglish.buttonTintList = colorStateListEnabled
            binding.rbArabic.isChecked = false
            binding.rbArabic.buttonTintList = colorStateListDisabled
            binding.tvArabic.setTextColor(requireContext().getColorRes(R.color.black))
            binding.tvEnglish.setTextColor(requireContext().getColorRes(R.color.reddish))
        } else {
            binding.rbEnglish.isChecked = false
            binding.rbEnglish.buttonTintList = colorStateListDisabled
            binding.rbArabic.buttonTintList = colorStateListEnabled
            binding.rbArabic.isChecked = true
            binding.tvArabic.setTextColor(requireContext().getColorRes(R.color.reddish))
            binding.tvEnglish.setTextColor(requireContext().getColorRes(R.color.black))
        }
    }

    private fun initActions() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.viewEnglish.onClick {
            selectLanguageUI(LanguageEnum.ENGLISH)
        }
        binding.viewArabic.onClick {
            selectLanguageUI(LanguageEnum.ARABIC)
        }
        binding.tvDone.onClick {
            // Arabic only when its button is checked; any other state, including neither checked,
            // stores English.
            if (binding.rbArabic.isChecked) {
                mViewModel.setSelectedLanguage(LanguageEnum.ARABIC)
            } else {
                mViewModel.setSelectedLanguage(LanguageEnum.ENGLISH)
            }

            dismiss()
        }
    }

    private fun initViews() {
        // Both colors in the enabled list are reddish, so that tint is reddish whichever entry
        // applies.
        val states = arrayOf(
            intArrayOf(requireContext().getColorRes(R.color.black_38)),
            intArrayOf(requireContext().getColorRes(R.color.reddish))
        )
        val colors = intArrayOf(
            requireContext().getColorRes(R.color.reddish),
            requireContext().getColorRes(R.color.reddish)
        )
        colorStateListEnabled = ColorStateList(states, colors)
        val statesDisabled = arrayOf(
            intArrayOf(requireContext().getColorRes(R.color.reddish)),
            intArrayOf(requireContext().getColorRes(R.color.black_38))
        )
        // The disabled list pairs black_38 with its first entry and reddish with its second.
        val colorsDisabled = intArrayOf(
            requireContext().getColorRes(R.color.black_38),
            requireContext().getColorRes(R.color.reddish)
        )

        colorStateListDisabled = ColorStateList(statesDisabled, colorsDisabled)


    }

    /**
     * Size the dialog to its content on both axes and center it on screen.
     */
    override fun isTablet(): Boolean = true
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogBackground(): Drawable = requireContext().getResDrawable(R.color.colorTransparent)!!
    override fun getDialogGravity(): Int = Gravity.CENTER

    companion object {
        /**
         * Takes no arguments because the dialog reads its starting language from the shared view
         * model.
         */
        fun newInstance(): LanguageDialog {
            return LanguageDialog()
        }
    }

}
