package com.cysalor.core.base.presentation.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.cysalor.core.data.CysalorActivityRepo
import com.cysalor.core.data.CysalorLocale
import com.cysalor.core.extension.changeLanguage
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Base of every screen: injects it, sets its view binding as content and checks whether the app
 * must be updated.
 */
abstract class CysalorActivity<VB : ViewBinding> : DaggerAppCompatActivity() {

    @Inject
    lateinit var cysalorActivityRepo: CysalorActivityRepo

    /**
     * Set in onCreate, so subclasses can use it right after super.onCreate.
     */
    protected lateinit var binding: VB
        private set

    abstract fun bindView(): VB

    /**
     * Called in onCreate before the content is set. By default the orientation is left as the
     * manifest declares it.
     */
    open fun handleOrientation() {
    }

    /**
     * The context carries the language set on CysalorLocale, if any.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = CysalorLocale.locale
        super.attachBaseContext(if (locale == null) newBase else newBase.changeLanguage(locale.language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super injects the fields, so the repo is ready below.
        super.onCreate(savedInstanceState)
        handleOrientation()
        binding = bindView()
        setContentView(binding.root)
        if (cysalorActivityRepo.isRelease()) {
            cysalorActivityRepo.checkForAppUpdate(this) { msg, btn -> showUpdateDialog(msg, btn) }
        }
    }

    /**
     * The dialog cannot be cancelled, and its button opens the store page without closing it, so
     * the app cannot be used until it is updated.
     */
    private fun showUpdateDialog(msg: String, btn: String) {
        AlertDialog.Builder(this)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(btn, null)
            .show()
            .getButton(AlertDialog.BUTTON_POSITIVE)
            .setOnClickListener { openStorePage() }
    }

    private fun openStorePage() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URI + packageName)))
        } catch (e: ActivityNotFoundException) {
            // No store app: the store page opens in the browser.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_URL + packageName)))
        }
    }

    companion object {
        private const val MARKET_URI = "market://details?id="
        private const val STORE_WEB_URL = "https://play.google.com/store/apps/details?id="
    }
}
