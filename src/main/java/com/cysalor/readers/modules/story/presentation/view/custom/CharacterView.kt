/*
 * Shows a title above a wrapping list of CharacterParam items and forwards item taps to onClick.
 * setInfo drives it: a null or empty list only calls visible(false) on binding.view, while a
 * non-empty one wires the RecyclerView, sets the title and swaps the adapter data.
 */
package com.cysalor.readers.modules.story.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cysalor.core.extension.visible
import com.cysalor.readers.databinding.LayoutTitleWithNameBinding
import com.cysalor.readers.modules.story.presentation.param.CharacterParam
import com.cysalor.readers.modules.story.presentation.view.adapter.CharactersAdapter

class CharacterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Lays items out in rows packed toward the start edge; lazy, so every initRecycler call reuses
     * one instance.
     */
    private val layoutManager: FlexboxLayoutManager by lazy {
        val layout = FlexboxLayoutManager(context)
        layout.flexDirection = FlexDirection.ROW
        layout.justifyContent = JustifyContent.FLEX_START
        layout
    }

    var onClick: ((CharacterParam) -> Unit)? = null

    private val adapter: CharactersAdapter by lazy {
        CharactersAdapter()
    }

    private val binding = LayoutTitleWithNameBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * inflate already attached the layout to this view; clearing and re-adding leaves binding.root
     * as the only child.
     */
    init {
        removeAllViews()
        addView(binding.root)
    }

    fun setInfo(title: String, list: List<CharacterParam>?) {
        if (list == null || list.isEmpty())
            binding.view.visible(false)
        else {
            binding.view.visible(true)
            initRecycler()
            binding.tvTitle.text = title
            adapter.swapData(list)
        }
    }

    private fun initRecycler() {
        with(binding.rvNames) {
            adapter = this@CharacterView.adapter
            layoutManager = this@CharacterView.layoutManager
            // The lambda reads onClick at tap time, so assigning onClick after setInfo still takes
            // effect.
            this@CharacterView.adapter.onClick = { onClick?.invoke(it) }

        }
    }
}
