/*
 * Lists character names as tappable styled text, with separators between them. bind asks getName
 * for a separator on every row except the last, and each tap passes that row's item to onClick.
 */
package com.cysalor.readers.modules.story.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cysalor.readers.databinding.LayoutCharacterNameBinding
import com.cysalor.readers.modules.story.presentation.param.CharacterParam
import com.cysalor.readers.modules.story.presentation.param.mapper.getName

import java.util.ArrayList

import javax.inject.Inject

class CharactersAdapter @Inject constructor() :
    RecyclerView.Adapter<CharactersAdapter.CharacterVH>() {

    /**
     * While this stays null, taps do nothing.
     */
    var onClick: ((CharacterParam) -> Unit)? = null

    private var data: List<CharacterParam> = ArrayList()
    override fun getItemId(position: Int): Long {
        return data[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharacterVH {
        return CharacterVH(
            LayoutCharacterNameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CharacterVH, position: Int) {
        holder.bind(data[position], position)
    }

    /**
     * Keeps the given list itself rather than a copy. It redraws all rows so the last-row check is
     * worked out again.
     */
    fun swapData(data: List<CharacterParam>) {
        this.data = data
        notifyDataSetChanged()
    }

    inner class CharacterVH(private val holder: LayoutCharacterNameBinding) :
        RecyclerView.ViewHolder(holder.root) {
        fun bind(item: CharacterParam, position: Int) {
            // The separator depends on data.size at bind time. With three names, positions 0 and 1
            // get one and position 2 does not.
            holder.tvName.text = item.getName(position < (data.size - 1))
            holder.tvName.setOnClickListener {
                onClick?.invoke(item)
            }
        }

    }

}
