package com.cysalor.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Shows a centred progress indicator while loading, and its content children otherwise. It
 * starts in the content state.
 */
class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressView = ProgressBar(context).apply {
        isIndeterminate = true
        visibility = View.GONE
    }

    /**
     * The visibility each content child had before loading hid it, restored by setContent.
     */
    private val contentVisibilities = mutableMapOf<View, Int>()

    init {
        addView(progressView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setLoading() {
        contentChildren().forEach { child ->
            if (!contentVisibilities.containsKey(child)) contentVisibilities[child] = child.visibility
            child.visibility = View.INVISIBLE
        }
        progressView.visibility = View.VISIBLE
    }

    fun setContent() {
        progressView.visibility = View.GONE
        contentVisibilities.forEach { (child, visibility) -> child.visibility = visibility }
        contentVisibilities.clear()
    }

    private fun contentChildren(): List<View> =
        (0 until childCount).map { getChildAt(it) }.filter { it !== progressView }
}
