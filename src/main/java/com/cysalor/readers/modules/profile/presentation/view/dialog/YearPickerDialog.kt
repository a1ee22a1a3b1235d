/*
 * Shows a year grid in a dialog and hands the confirmed year to a ProfileViewModel scoped to the
 * hosting activity. On view creation it asks the view model to load years, then sets up the grid,
 * the buttons and the observers, in that order. Tapping a year changes only the local selectedYear
 * and the header text; the view model's selectedYear changes only when OK is pressed with a
 * nonzero local value. Create it through newInstance so the language argument exists, and set
 * onDismissListener if the caller needs to react after closing.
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
import androidx.recyclerview.widget.GridLayoutManager
import com.cysalor.core.base.presentation.view.CysalorDialogFragment
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.getResDrawable
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.toLang
import com.cysalor.readers.databinding.DialogYearPickerBinding
import com.cysalor.readers.modules.profile.data.repository.ProfileRepositoryImpl
import com.cysalor.readers.modules.profile.presentation.view.adapter.YearsAdapter
import com.cysalor.readers.modules.profile.presentation.viewmodel.ProfileViewModel
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject

class YearPickerDialog : CysalorDialogFragment<DialogYearPickerBinding>() {

    /**
     * The listener runs before the base class handles dismissal, on both Cancel and OK.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    @Inject
    lateinit var viewModelFactory: CysalorViewModelFactory

    /**
     * Lazy so the arguments are read after newInstance has set them; the non-null assertion throws
     * if the dialog was built without newInstance.
     */
    private val currentLanguage by lazy {
        arguments?.getString(LANGUAGE)!!
    }

    private val yearsAdapter = YearsAdapter()

    companion object {

        private const val LANGUAGE = "lang"

        fun newInstance(lang: String): YearPickerDialog {
            val dialog = YearPickerDialog()
            val bundle = Bundle()
            bundle.putString(LANGUAGE, lang)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Lazy because viewModelFactory is injected only in onAttach. The activity scope lets the
     * selection outlive this dialog and be seen by other fragments of the same activity.
     */
    private val mViewModel: ProfileViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ProfileViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super so the factory is ready before any view callback touches
        // mViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogYearPickerBinding {
        return DialogYearPickerBinding.inflate(inflater, container, false)
    }

    override fun getDialogWidth(): Int {
        return requireActivity().resources.getDimension(R.dimen.dimen_320dp).toInt()
    }

    override fun getDialogBackground(): Drawable {

        return requireContext().getResDrawable(R.color.colorTransparent)!!
    }

    override fun getDialogHeight(): Int {
        // Height is the full screen height minus the 30dp dimension, converted to whole pixels.
        return requireActivity().resources.displayMetrics.heightPixels -
                requireActivity().resources.getDimension(R.dimen.dimen_30dp).toInt()
    }

    override fun isTablet(): Boolean {
        return true
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    var onDismissListener: (() -> Unit)? = null

    lateinit var colorStateListEnabled: ColorStateList

    lateinit var colorStateListDisabled: ColorStateList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(
            requireContext().getResDrawable(
                R.drawable.bg_transparent
            )!!
        )

        mViewModel.getYears()
        initViews()
        initActions()
        initObservation()
    }

    private fun initObservation() {

        // With no year chosen yet, the grid highlights the current calendar year; otherwise it
        // highlights the view model's year.
        mViewModel.calendarYears.observe(this) {

            // Show default year
            if (mViewModel.selectedYear.value == null) {
                yearsAdapter.swap(
                    it,
                    Calendar.getInstance().get(Calendar.YEAR)
                )

                // Seeding the local value means pressing OK without tapping confirms the current
                // year.
                selectedYear = Calendar.getInstance().get(Calendar.YEAR)
                binding.tvSelectedYear.text =
                    Calendar.getInstance().get(Calendar.YEAR).toLang(currentLanguage)

                // Scrolls to the last item of the loaded list.
                binding.rvYears.layoutManager?.scrollToPosition(
                    it.size - 1
                )
            } else {

                // Show selected year
                yearsAdapter.swap(
                    it,
                    mViewModel.selectedYear.value ?: Calendar.getInstance().get(Calendar.YEAR)
                )

                binding.tvSelectedYear.text = mViewModel.selectedYear.value?.toLang(currentLanguage)
                // The adapter position is the year minus START_YEAR, so the year START_YEAR + 40
                // scrolls to position 40. In this branch the local selectedYear stays 0, so OK
                // without a tap leaves the view model unchanged.
                binding.rvYears.layoutManager?.scrollToPosition(
                    (mViewModel.selectedYear.value
                        ?: Calendar.getInstance().get(Calendar.YEAR)) - ProfileRepositoryImpl.START_YEAR
                )
            }
        }

        // Keeps the header in step with the view model, including the value posted when OK is
        // pressed.
        mViewModel.selectedYear.observe(this) { year ->

            // Action when new selected year [at the top]
            binding.tvSelectedYear.text = year?.toLang(currentLanguage)
        }
    }

    private fun initActions() {

        // Cancel dialog
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        // Confirm action
        binding.tvOk.setOnClickListener {

            // A value of 0 means no year was picked in this dialog. postValue delivers the year
            // later on the main thread, while dismiss runs at once.
            if (selectedYear != 0)
                mViewModel.selectedYear.postValue(selectedYear)

            dismiss()
        }
    }

    /**
     * 0 is the "nothing picked" value checked by the OK button.
     */
    private var selectedYear: Int = 0

    private fun initViews() {

        yearsAdapter.currentLanguage = currentLanguage

        binding.rvYears.setHasFixedSize(true)
        binding.rvYears.layoutManager = GridLayoutManager(requireContext(), 3)

        binding.rvYears.adapter = yearsAdapter
        // A tap moves the highlight and redraws the whole grid, but the view model gets the year
        // only when OK is pressed.
        yearsAdapter.clickYearAction = { year ->

            binding.tvSelectedYear.text = year.toLang(currentLanguage)
            selectedYear = year
            yearsAdapter.selectedItem = selectedYear
            yearsAdapter.notifyDataSetChanged()
            mViewModel.selectedYear.value

        }

        // These are built here rather than at field initialization because reading color resources
        // needs an attached context.
        colorStateListEnabled = ColorStateList(
            arrayOf(
                intArrayOf(requireContext().getColorRes(R.color.black_38)),
                intArrayOf(requireContext().getColorRes(R.color.reddish))
            ),

            intArrayOf(
                requireContext().getColorRes(R.color.reddish),
                requireContext().getColorRes(R.color.reddish)
            )
        )

        colorStateListDisabled = ColorStateList(
            arrayOf(
                intArrayOf(requireContext().getColorRes(R.color.reddish)),
                intArrayOf(requireContext().getColorRes(R.color.black_38))
            ),

            intArrayOf(
                requireContext().getColorRes(R.color.black_38),
                requireContext().getColorRes(R.color.reddish)
            )
        )
    }
}
