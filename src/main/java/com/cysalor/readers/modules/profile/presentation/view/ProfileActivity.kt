/*
 * Runs the profile screen, where the user enters a name and birth year and, on first open, picks a
 * language, then saves them through ProfileViewModel. onCreate sets up views, listeners and
 * LiveData observers before asking the view model for either the default language (first open) or
 * the stored user data. Each change to name, year or language re-checks isAllDataEntered to enable
 * Continue. A successful save either applies the locale and starts MainActivity or just closes.
 * The FIRST_OPEN extra, which defaults to true, decides both branches.
 */
package com.cysalor.readers.modules.profile.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.cysalor.core.base.presentation.view.CysalorActivity
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.enable
import com.cysalor.core.extension.getColorRes
import com.cysalor.core.extension.hideKeyboard
import com.cysalor.core.extension.isNull
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.onTextChanged
import com.cysalor.core.extension.visible
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.setReadersScreenOrientation
import com.cysalor.readers.core.extensions.setRoundOutlineRadiusBinding
import com.cysalor.readers.core.extensions.toLang
import com.cysalor.readers.core.extensions.transparentStatusBar
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.databinding.ActivityProfileBinding
import com.cysalor.readers.modules.main.presentation.view.MainActivity
import com.cysalor.readers.modules.profile.presentation.view.dialog.LanguageDialog
import com.cysalor.readers.modules.profile.presentation.view.dialog.YearPickerDialog
import com.cysalor.readers.modules.profile.presentation.view.dialog.startFadeAnimation
import com.cysalor.readers.modules.profile.presentation.viewmodel.ProfileViewModel
import com.cysalor.readers.modules.story.presentation.view.dialog.StoryDialog
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory
import timber.log.Timber
import javax.inject.Inject

class ProfileActivity : CysalorActivity<ActivityProfileBinding>() {

    /**
     * Indexed by the first value of each changeImage emission; the mobile list uses the same
     * index, so both lists need the same length.
     */
    private val imagesBg = listOf(
        R.drawable.ic_first_bg, R.drawable.ic_second_bg, R.drawable.ic_third_bg
    )

    private val imagesMobileBg = listOf(
        R.drawable.ic_first_mobile_bg, R.drawable.ic_second_mobile_bg,
        R.drawable.ic_third_mobile_bg
    )

    @Inject
    lateinit var viewModelFactory: CysalorViewModelFactory
    /**
     * Resolved on first use, which happens inside onCreate after super.onCreate, so
     * viewModelFactory must be injected by then or the lateinit access throws.
     */
    private val profileViewModel: ProfileViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[ProfileViewModel::class.java]
    }
    /**
     * Holds the dialog currently shown; the dismiss listener resets it to null so a later tap can
     * open a new one.
     */
    private var yearsPicker: YearPickerDialog? = null
    private var languageDialog: LanguageDialog? = null
    /**
     * Language code passed to the year picker, set from the first selectedLanguage emission only
     * and kept after that.
     */
    private var dialogLanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusBar()
        initViews()
        initActions()
        initObservations()
        // Starts the background changes that arrive through changeImage.
        profileViewModel.changeBackGround()
        // First open loads the default language and shows the language row with the back button
        // hidden; otherwise stored data is loaded and the language row is hidden.
        if (isFirstOpen()) {
            binding.imgBack.visible(false)
            profileViewModel.getDefaultLanguage()
            binding.layFields.viewLanguage.visible(true)
            binding.layFields.tvSelectedLanguage.visible(true)
            binding.layFields.imgLanguageDrop.visible(true)
        } else {
            binding.imgBack.visible(true)
            profileViewModel.getUserData()
            binding.layFields.viewLanguage.visible(false)
            binding.layFields.tvSelectedLanguage.visible(false)
            binding.layFields.imgLanguageDrop.visible(false)
        }
    }

    private fun initViews() {
        binding.layFields.toolBarBlur.setRoundOutlineRadiusBinding(
            resources.getDimension(R.dimen.dimen_5dp)
        )
        continueButtonEnable()
        window.decorView.clearFocus()
        // Sets the starting Continue state before any LiveData has emitted.
        binding.btnContinue.enable(profileViewModel.isAllDataEntered(isFirstOpen()))
        binding.btnContinue.setClickable(profileViewModel.isAllDataEntered(isFirstOpen()))
    }

    private fun initObservations() {
        // Copies stored data into the view model and fields. The etName.setText call also fires
        // the onTextChanged listener from initActions, which writes userName again and re-checks
        // the Continue state.
        profileViewModel.userInfoLiveEvent.observe(this) {
            profileViewModel.userName.value = it.userName
            profileViewModel.selectedLanguage.value = it.lang
            profileViewModel.selectedYear.value = it.calendarVal
            // The birth year is rendered for the stored language, falling back to English when
            // none is selected.
            binding.layFields.tvBirthDate.text =
                it.birthDate.toInt().toLang(
                    profileViewModel.selectedLanguage.value?.code ?: LanguageEnum.ENGLISH.code
                )
            binding.layFields.tvSelectedLanguage.text = getString(it.lang.res)
            binding.layFields.etName.setText(it.userName)
            hideKeyboard()
        }

        profileViewModel.selectedYear.observe(this) {
            continueButtonEnable()
            binding.btnContinue.enable(profileViewModel.isAllDataEntered(isFirstOpen()))
            binding.btnContinue.setClickable(profileViewModel.isAllDataEntered(isFirstOpen()))
            // The year text uses getDefaultLang's code, not the selected language.
            binding.layFields.tvBirthDate.text = it.toLang(profileViewModel.getDefaultLang().code)
        }

        profileViewModel.selectedLanguage.observe(this) {
            if (dialogLanguage == null) dialogLanguage = it.code
            continueButtonEnable()
            binding.btnContinue.enable(profileViewModel.isAllDataEntered(isFirstOpen()))
            binding.btnContinue.setClickable(profileViewModel.isAllDataEntered(isFirstOpen()))
            binding.layFields.tvSelectedLanguage.text = getString(it.res)
        }

        profileViewModel.changeImage.observe(this) {
            // Tablets and phones use separate image sets at the same index.
            if (isTablet())
                binding.startFadeAnimation(imagesBg[it.first])
            else
                binding.startFadeAnimation(imagesMobileBg[it.first])
        }

        profileViewModel.successDataSaved.observe(this) {
            // A failed save keeps the screen, so Continue can save again. Only on first open is
            // the chosen language applied as the app locale and MainActivity started; otherwise
            // the screen simply closes back to its caller.
            if (!it) return@observe
            if (isFirstOpen()) {
                CysalorLocale.setLocale(profileViewModel.selectedLanguage.value?.code)
                MainActivity.startInstance(this)
            }
            finish()
        }
    }

    /**
     * A missing extra counts as a first open.
     */
    private fun isFirstOpen() = intent.getBooleanExtra(FIRST_OPEN, true)
    private fun initActions() {
        binding.layFields.etName.onTextChanged { text ->
            profileViewModel.userName.value = text
            continueButtonEnable()
            binding.btnContinue.enable(profileViewModel.isAllDataEntered(isFirstOpen()))
            binding.btnContinue.setClickable(profileViewModel.isAllDataEntered(isFirstOpen()))
        }

        binding.imgBack.onClick {
            finish()
        }
        binding.layFields.viewLanguage.onClick {
            // Only opens a new dialog when none is currently shown
            languageDialog.isNull {
                Timber.d("ReadersLifeCycle Initiate Language ")
                languageDialog = LanguageDialog.newInstance()
                languageDialog?.show(supportFragmentManager, StoryDialog::class.java.name)
                languageDialog?.onDismissListener = {
                    languageDialog = null
                }
            }

        }
        binding.layFields.tvBirthDate.onClick {
            initDataPicker()
        }
        // The result comes back through successDataSaved, observed above.
        binding.btnContinue.onClick {
            profileViewModel.saveUserData()
        }
    }

    private fun initDataPicker() {
        yearsPicker.isNull {
            Timber.d("ReadersLifeCycle Initiate Language ")
            // If no language has been emitted yet, the picker is built for English.
            yearsPicker = YearPickerDialog.newInstance(dialogLanguage ?: LanguageEnum.ENGLISH.code)
            yearsPicker?.show(supportFragmentManager, YearPickerDialog::class.java.name)
            yearsPicker?.onDismissListener = {
                yearsPicker = null
            }
        }
    }

    /**
     * Only updates tvContinue's enabled flag and colour; callers set btnContinue's enabled and
     * clickable state themselves.
     */
    private fun continueButtonEnable() {
        val isEnable = profileViewModel.isAllDataEntered(isFirstOpen())
        binding.tvContinue.isEnabled = isEnable
        if (isEnable) {
            binding.tvContinue.setTextColor(getColorRes(R.color.leather))
        } else {
            binding.tvContinue.setTextColor(getColorRes(R.color.leather_40alpha))
        }
    }

    companion object {
        private const val FIRST_OPEN = "FIRST_OPEN"
        /**
         * On first open the calling activity is finished, so Back from the profile screen does not
         * return to it.
         */
        fun startInstance(activity: Activity, isFirstOpen: Boolean) {
            activity.startActivity(Intent(activity, ProfileActivity::class.java).apply {
                putExtra(FIRST_OPEN, isFirstOpen)
            })
            if (isFirstOpen) {
                activity.finish()
            }
        }
    }

    override fun bindView() = ActivityProfileBinding.inflate(layoutInflater)
    /**
     * Delegates the orientation choice to the readers extension.
     */
    override fun handleOrientation() {
        setReadersScreenOrientation()
    }
}
