/*
 * Shows one download state at a time. Each public method calls showView with exactly one flag
 * true, so showView hides every other indicator and reveals only the chosen one. The binding is
 * inflated into this view as it is constructed; init then removes all children and adds the
 * binding root back, leaving it as the only child. addProgress also writes the bar's value each
 * time it is called.
 */
package com.cysalor.readers.modules.base.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysalor.core.extension.visible
import com.cysalor.readers.databinding.DownloadStateViewBinding

class DownloadStateView : FrameLayout {

    /**
     * This property initializer runs before each constructor body, so binding already exists when
     * init is called.
     */
    private var binding: DownloadStateViewBinding =
        DownloadStateViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        init()
    }

    private fun init() {
        removeAllViews()
        addView(binding.root)
    }

    fun addProgress(progressPercentage: Int) {
        showView(showProgress = true, false, showSuccessView = false, downloaded = false, pendingProgress = false, hasUpdate = false)
        // The value is passed through unchanged and is read against the bar's own maximum.
        binding.viewDownloadProgress.progressDownload.progress = progressPercentage
    }


    fun showPending() {
        showView(showProgress = false, false, showSuccessView = false, downloaded = false, pendingProgress = true, hasUpdate = false)
    }

    fun showHasUpdate() {
        showView(showProgress = false, false, showSuccessView = false, downloaded = false, pendingProgress = false, hasUpdate = true)
    }


    fun showNotDownloading() {
        // This is the only state that shows the btnDownloaded icon; showAlreadyDownloaded uses the
        // separate viewDownloaded icon.
        showView(showProgress = false, showDownloadedIcon = true, showSuccessView = false, downloaded = false, pendingProgress = false, hasUpdate = false)
    }

    fun showDownloadCompleted() {
        showView(showProgress = false, false, showSuccessView = true, downloaded = false, pendingProgress = false, hasUpdate = false)
    }

    fun showAlreadyDownloaded() {
        showView(showProgress = false, false, showSuccessView = false, downloaded = true, pendingProgress = false, hasUpdate = false)
    }

    private fun showView(
        showProgress: Boolean,
        showDownloadedIcon: Boolean,
        showSuccessView: Boolean,
        downloaded: Boolean,
        pendingProgress : Boolean,
        hasUpdate : Boolean
    ) {
        binding.viewDownloadProgress.flProgress.visible(showProgress)
        binding.btnDownloaded.imgDownloadVideo.visible(showDownloadedIcon)
        binding.btnUpdate.imgUpdate.visible(hasUpdate)
        binding.viewSuccess.visible(showSuccessView)
        binding.viewDownloaded.imgDownloadVideo.visible(downloaded)
        binding.pbPending.visible(pendingProgress)
        // The root is made visible on every call, so any show method also reveals a view that was
        // hidden earlier.
        binding.root.visible(show = true)
    }

}
