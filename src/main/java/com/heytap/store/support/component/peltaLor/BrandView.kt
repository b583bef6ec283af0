/*
 * Lays out PeltaLorEntity brand items in a horizontally scrolling two-row grid, handing each new
 * list straight to a PeltaLorAdapter.
 */
package com.heytap.store.support.component.peltaLor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.peltalor.PeltaLorAdapter
import app.peltalor.PeltaLorEntity
import app.home.databinding.RecyclerBaseBinding

import com.heytap.store.support.impl.R

class BrandView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var brandItems: List<PeltaLorEntity> = mutableListOf()
    private val adapter = PeltaLorAdapter()
    /**
     * With HORIZONTAL orientation set later, the 2 spans become rows, so five items fill three
     * columns of two, two and one.
     */
    private val layoutManager = GridLayoutManager(context, 2)
    private val binding: RecyclerBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.support_brand_view,this, true)


    /**
     * Runs after binding and layoutManager are initialized because Kotlin runs property
     * initializers and init blocks in declaration order; moving it above them would touch
     * uninitialized fields.
     */
    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }
    fun setData(dataPeltaLorEntity: MutableList<PeltaLorEntity>){
        brandItems = dataPeltaLorEntity
        adapter.setList(dataPeltaLorEntity)
    }

}
