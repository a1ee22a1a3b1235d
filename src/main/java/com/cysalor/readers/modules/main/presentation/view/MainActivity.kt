/*
 * Hosts the main screen: a navigation host with home and downloads destinations, a bottom menu
 * bar, and two popups for user info and language. onCreate sets up the download view model, styles
 * the menu bar, wires clicks and observers, then picks the first screen. onStart asks
 * MainViewModel for user data and language each time. The popups are created only when user info
 * first arrives, so taps on the user or language image before then do nothing. A language pick
 * flows from the language popup into LanguageViewModel.selectedLanguage, then into
 * MainViewModel.languageChangedLiveEvent, then to a confirmation dialog that saves the language,
 * changes the locale and restarts through SplashActivity.
 */
package com.cysalor.readers.modules.main.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.cysalor.core.base.presentation.view.CysalorActivity
import com.cysalor.core.extension.createAlertWithTwoButtons
import com.cysalor.core.extension.getResColor
import com.cysalor.core.extension.isNull
import com.cysalor.core.extension.onClick
import com.cysalor.downloadmanger.utils.isNetworkAvailable
import com.cysalor.readers.R
import com.cysalor.readers.core.extensions.setReadersScreenOrientation
import com.cysalor.readers.core.extensions.setRoundOutlineRadiusBinding
import com.cysalor.readers.core.language.LanguageEnum
import com.cysalor.readers.core.language.LocaleRepository
import com.cysalor.readers.databinding.ActivityMainBinding
import com.cysalor.readers.modules.base.language.presentation.view.popup.LanguagePopUp
import com.cysalor.readers.modules.base.language.presentation.viewmodel.LanguageViewModel
import com.cysalor.readers.modules.downloads.download.presentation.viewmodel.DownloadStoryViewModel
import com.cysalor.readers.modules.home.presentation.uimodel.MenuUIModel
import com.cysalor.readers.modules.home.presentation.view.HomeFragmentDirections
import com.cysalor.readers.modules.main.presentation.popup.UserInfoPopUp
import com.cysalor.readers.modules.main.presentation.viewmodel.MainViewModel
import com.cysalor.readers.modules.profile.presentation.view.ProfileActivity
import com.cysalor.readers.modules.splash.presentation.view.SplashActivity
import com.cysalor.rx.presentation.viewmodel.CysalorViewModelFactory

import javax.inject.Inject

class MainActivity : CysalorActivity<ActivityMainBinding>() {


    /**
     * Both popups stay null until the first userInfoData emission creates them.
     */
    var userPopup: UserInfoPopUp? = null
    var languagePopUp: LanguagePopUp? = null
    /**
     * Non-null while a language confirmation is showing, so repeated language events do not stack
     * dialogs. It is cleared on dismiss.
     */
    private var mAlertDialog: AlertDialog? = null

    @Inject
    lateinit var viewModelFactory: CysalorViewModelFactory

    /**
     * The lazy lookup defers creation until first use, which must come after viewModelFactory is
     * injected, since reading an uninitialised lateinit property throws.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MainViewModel::class.java)
    }
    private val mDownloadViewModel: DownloadStoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DownloadStoryViewModel::class.java)
    }
    internal val mLanguageViewModel: LanguageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LanguageViewModel::class.java)
    }

    /**
     * getIntExtra returns 0 when the extra is absent, so 0 is mapped to null. For example,
     * starting with no fragmentId gives null here.
     */
    private val fragmentID: Int? by lazy {
        intent.getIntExtra(FRAGMENT, 0).let { if (it == 0) null else it }
    }

    companion object {
        private val FRAGMENT = "fragment_id"
        /**
         * Start instance of the MainActivity
         * @param activity: Base Activity to start MainActivity from
         * @param fragmentId: The ID of the fragment that user should navigate to after MainActivity is opening.
         */
        fun startInstance(activity: Activity, fragmentId: Int? = null) {
            val intent = Intent(activity, MainActivity::class.java)
            // The extra is written only for a non-null id. The reader then sees the default 0 and
            // treats it as null.
            fragmentId?.let { intent.putExtra(FRAGMENT, fragmentId) }
            activity.startActivity(intent)
            // The calling activity is finished, so it is not left under MainActivity on the back
            // stack.
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDownloadViewModel.init()
        initMenuBar()
        initActions()
        initObservations()
        // Runs last, after click handlers and observers are in place.
        showFirstScreen()
    }

    override fun onBackPressed() {
        binding.title.text = getString(R.string.home)
        userPopup?.closePopupWindow()
        languagePopUp?.closePopupWindow()
        super.onBackPressed()
    }

    /**
     * Navigate to downloads fragment if there is no internet or the downloads fragment was requested
     */
    private fun showFirstScreen() {
        val isConnected = isNetworkAvailable(this)
        when {
            // Only a connected device with no downloads request returns early and stays on the
            // start screen. Offline, or a null result, falls through to downloads. For example,
            // online with fragmentID == R.id.downloadsFragment still opens downloads.
            isConnected == true -> {
                if (fragmentID != R.id.downloadsFragment) return
            }
        }
        openDownloadsFragment()
    }

    override fun onStart() {
        super.onStart()
        // Placed in onStart so data is refreshed whenever the activity becomes visible again, such
        // as after ProfileActivity.
        viewModel.getUserData()
        viewModel.getLanguage()
    }

    /**
     * Init click actions on images and user popup views
     */
    private fun initActions() {
        // Each image opens its own popup and closes the other, so at most one popup is open at a
        // time.
        binding.imgUser.setOnClickListener {
            languagePopUp?.closePopupWindow()
            userPopup?.openPopupWindow(it)
        }

        binding.imgLanguage.setOnClickListener {
            userPopup?.closePopupWindow()
            languagePopUp?.openPopupWindow(it)
        }

        binding.layMenuBar.layDownloads.onClick {
            openDownloadsFragment()
        }
        binding.layMenuBar.layHome.onClick {
            openHomeFragment()
        }
    }


    private fun openHomeFragment() {
        binding.title.text = getString(R.string.home)
        userPopup?.closePopupWindow()
        // navigateUp pops to the previous destination. On the start destination there is nothing
        // to go up to.
        findMainNavController().navigateUp()
    }

    private fun openDownloadsFragment() {
        userPopup?.closePopupWindow()
        // The guard keeps a second downloads entry from being pushed when downloads is already
        // current.
        if (findMainNavController().currentDestination?.id != R.id.downloadsFragment) {
            binding.title.text = getString(R.string.downloads)
            val directions = HomeFragmentDirections.actionHomeFragmentToDownloadsFragment()
            findMainNavController().navigate(directions)
        }
    }

    private fun popUpActions() {
        // The callbacks are reassigned on every userInfoData emission, which simply overwrites the
        // previous lambdas.
        userPopup?.onChangeClick = {
            userPopup?.closePopupWindow()
            ProfileActivity.startInstance(this, false)
        }
        // Setting selectedLanguage triggers the observer registered in initObservations, which
        // leads to the confirmation dialog.
        languagePopUp?.onChangeClick = { newLanguage ->
            languagePopUp?.closePopupWindow()
            mLanguageViewModel.selectedLanguage.value = newLanguage
        }
    }

    private fun initMenuBar() {
        binding.layMenuBar.layMenuParent.setRoundOutlineRadiusBinding(resources.getDimension(R.dimen.menu_bar_radius))
    }

    private fun initObservations() {
        // The popups are built inside isNull blocks and then always refreshed with
        // setData/setLanguage, so later emissions update their contents.
        viewModel.userInfoData.observe(this) { userInfoEntity ->
            isNull(userPopup) {
                userPopup = UserInfoPopUp(this, userInfoEntity)
            }
            userPopup?.setData(userInfoEntity)
            isNull(languagePopUp) {
                languagePopUp = LanguagePopUp(this, userInfoEntity.lang)
            }
            languagePopUp?.setLanguage(userInfoEntity.lang)
            popUpActions()
        }
        viewModel.closePopupLiveEvent.observe(this) {
            userPopup?.closePopupWindow()
            languagePopUp?.closePopupWindow()
        }

        viewModel.menuSelectLiveEvent.observe(this) {
            setMenuSelected(it)
        }

        viewModel.languageChangedLiveEvent.observe(this) { language ->
            showChangeLanguageConfirmation(language)
        }
        // Relays the selection into languageChangedLiveEvent, whose observer shows the
        // confirmation. LiveData delivers a current value to a new observer, so an already
        // selected language also reaches this path.
        mLanguageViewModel.selectedLanguage.observe(this) { language ->
            viewModel.languageChangedLiveEvent.value = language
        }
    }

    /**
     * This function set images and menu title of Menu Bar using data passed as MenuUIModel.
     */
    private fun setMenuSelected(it: MenuUIModel) {
        // MenuUIModel supplies the icon, title colour and background for both the home and
        // downloads items in one update.
        binding.layMenuBar.apply {
            imgHome.setImageResource(it.HomeImgRes)
            homeTitle.setTextColor(getResColor(it.HomeTitleColor))
            layHome.setBackgroundResource(it.HomeItemBackgroundRes)

            imgDownloads.setImageResource(it.DownloadsImgRes)
            downloadsTitle.setTextColor(getResColor(it.DownloadsTitleColor))
            layDownloads.setBackgroundResource(it.DownloadsItemBackgroundRes)
        }
    }

    internal fun findMainNavController(): NavController {
        val navHostFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_main_fragment) as NavHostFragment)
        return navHostFragment.navController
    }

    override fun bindView(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    private fun showChangeLanguageConfirmation(language: LanguageEnum) {
        isNull(mAlertDialog) {
            // On proceed, the language is saved, the app locale is changed and SplashActivity is
            // started with the current destination id, which may be null.
            mAlertDialog = createAlertWithTwoButtons(
                message = getString(R.string.msg_change_language_confirmation, language.name),
                continueButton = getString(R.string.label_proceed),
                cancelButton = getString(R.string.cancel),
                onContinueClick = {
                    mLanguageViewModel.saveLanguage(language)
                    LocaleRepository.changeReaderLanguage(this.applicationContext, language.code)
                    SplashActivity.startInstance(
                            this,
                            findMainNavController().currentDestination?.id
                    )
                }
            )
            mAlertDialog?.setOnDismissListener {
                // Clearing the field lets the next language event build a new dialog.
                mAlertDialog = null
            }
            mAlertDialog?.show()
        }
    }

    override fun handleOrientation() {
        // Orientation handling is delegated to the shared readers extension.
        setReadersScreenOrientation()
    }

}
