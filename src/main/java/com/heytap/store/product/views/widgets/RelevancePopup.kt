/*
 * A drop-down sort picker with three options (relevance, newest, discount) that highlights the
 * chosen option and reports it through a callback. A tap on an option goes to updateState and then
 * setAreaChecked, which clears the old highlight, stores the new state, notifies sortOperation and
 * closes the popup. Showing and dismissing run an in/out animation, and isAnimalRunning plus
 * isShowing stop overlapping calls. moveToState lets outside code sync the selection, including
 * clearing it.
 */
package com.heytap.store.product.views.widgets

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.heytap.store.businessbase.utils.AnimationHelper
import com.heytap.store.platform.tools.DeviceInfoUtils
import com.heytap.store.product.R

class RelevancePopup(parent: ViewGroup):PopupWindow(parent) {
	private lateinit var popView: View

	private lateinit var rootView: LinearLayout

	private lateinit var relevanceArea : ConstraintLayout
	private lateinit var relevanceTv : TextView
	private lateinit var relevanceIv : ImageView
	private lateinit var sortNewArea : ConstraintLayout
	private lateinit var sortNewTv : TextView
	private lateinit var sortNewIv : ImageView
	private lateinit var sortDiscountArea : ConstraintLayout
	private lateinit var sortDiscountTv : TextView
	private lateinit var sortDiscountIv : ImageView

	/**
	 * Resolved lazily on first highlight change; by then setUpPopView has replaced contentView, so
	 * the popup layout's context is used.
	 */
	private val highLightTextColor by lazy {
		ContextCompat.getColor(contentView.context,
			R.color.search_deep_green_color)
	}

	private val defaultTextColor by lazy {
		ContextCompat.getColor(contentView.context,
			R.color.search_black_color)
	}

	// 点击监听
	private var sortOperation: ((Int) -> Unit)? = null

	// 释放监听
	private var dismissCallback : (() -> Unit)? = null

	// 当前排序状态
	var currentState: Int = NONE_CHECKED
		private set

	// 动画是否在执行中
	var isAnimalRunning = false

	/**
	 * Order matters: views must be found before the content view and listeners use the lateinit
	 * fields.
	 */
	init {
		initView()
		setUpPopView()
		setOnClickListener()
	}

	@SuppressLint("InflateParams")
	private fun initView() {
		// At this point contentView is still the parent passed to the PopupWindow constructor, so
		// its context is used for inflation.
		val inflater = LayoutInflater.from(contentView.context)
		popView = inflater.inflate(R.layout.search_relevance_filter_dialog_layout, null)
		rootView = popView.findViewById<LinearLayout>(R.id.bg_layout)
		relevanceArea = popView.findViewById<ConstraintLayout>(R.id.relevance_area)
		relevanceTv = popView.findViewById<TextView>(R.id.tv_relevance)
		relevanceIv = popView.findViewById<ImageView>(R.id.iv_relevance)
		sortNewArea = popView.findViewById<ConstraintLayout>(R.id.sort_new_area)
		sortNewTv = popView.findViewById<TextView>(R.id.tv_sort_new)
		sortNewIv = popView.findViewById<ImageView>(R.id.iv_sort_new)
		sortDiscountArea = popView.findViewById<ConstraintLayout>(R.id.sort_discount_area)
		sortDiscountTv = popView.findViewById<TextView>(R.id.tv_sort_discount)
		sortDiscountIv = popView.findViewById<ImageView>(R.id.iv_sort_discount)
	}

	/**
	 * 各个按钮选中显示操作
	 * @param currentState 按钮的class状态
	 */
	private fun setAreaChecked(currentState: Int) {
		// The parameter shadows the field, so this.currentState is the previous option; its
		// highlight is cleared before the new one is set.
		setAreaUnchecked(this.currentState)
		when(currentState) {
			RELEVANCE_CHECKED -> {
				relevanceTv.setTextColor(highLightTextColor)
				relevanceIv.visibility = View.VISIBLE
			}
			SORT_NEW_CHECKED -> {
				sortNewTv.setTextColor(highLightTextColor)
				sortNewIv.visibility = View.VISIBLE
			}
			SORT_DISCOUNT_CHECKED -> {
				sortDiscountTv.setTextColor(highLightTextColor)
				sortDiscountIv.visibility = View.VISIBLE
			}
		}
		// An unknown value such as 5 clears the old highlight, highlights nothing and is still
		// stored.
		this.currentState = currentState
		// The callback fires even when the same option is picked again, since nothing here
		// compares old and new states.
		sortOperation?.let { it(currentState) }
		// Has no effect when the popup is hidden, because dismiss returns early when it is not
		// showing.
		dismiss()
	}

	/**
	 * 各个按钮未选中显示操作
	 * @param currentState 按钮的class状态
	 */
	private fun setAreaUnchecked(currentState: Int) {
		when(currentState) {
			RELEVANCE_CHECKED -> {
				relevanceTv.setTextColor(defaultTextColor)
				relevanceIv.visibility = View.GONE
			}
			SORT_NEW_CHECKED -> {
				sortNewTv.setTextColor(defaultTextColor)
				sortNewIv.visibility = View.GONE
			}
			SORT_DISCOUNT_CHECKED -> {
				sortDiscountTv.setTextColor(defaultTextColor)
				sortDiscountIv.visibility = View.GONE
			}
		}
	}

	/**
	 * 点击事件注册
	 */
	private fun setOnClickListener() {
		relevanceArea.setOnClickListener {
			updateState(RELEVANCE_CHECKED)
		}
		sortNewArea.setOnClickListener {
			updateState(SORT_NEW_CHECKED)
		}
		sortDiscountArea.setOnClickListener {
			updateState(SORT_DISCOUNT_CHECKED)
		}
		// Tapping the background layout outside the options closes the popup.
		rootView.setOnClickListener {
			dismiss()
		}
	}

	private fun setUpPopView() {
		contentView = popView
		width = ViewGroup.LayoutParams.MATCH_PARENT
		// Half the screen height, truncated, for example 2400 px gives 1200.
		height = (DeviceInfoUtils.getScreenHeight() * 0.5).toInt()
		isFocusable = true
	}

	override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
		// Ignores the call while an animation runs or the popup is already open, so the enter
		// animation never overlaps.
		if(isAnimalRunning || this.isShowing) return
		super.showAsDropDown(anchor, xoff, yoff)
		AnimationHelper.buildInOutAnimal(true, contentView, rootView,{ isAnimalRunning = true },{ isAnimalRunning = false })
	}

	override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
		if(isAnimalRunning || this.isShowing) return
		super.showAtLocation(parent, gravity, x, y)
		AnimationHelper.buildInOutAnimal(true, contentView, rootView,{ isAnimalRunning = true },{ isAnimalRunning = false })
	}

	override fun dismiss() {
		if(isAnimalRunning || !this.isShowing) return
		// The callback runs before the exit animation starts, not after the window is gone.
		dismissCallback?.let { it() }
		AnimationHelper.buildInOutAnimal(false, contentView, rootView,{ isAnimalRunning = true },{
			// The real dismiss happens only when the exit animation ends, so the window stays
			// visible while it plays.
			super.dismiss()
			isAnimalRunning = false
		})
	}

	fun getCurrentStateText(): String {
		return when(currentState) {
			RELEVANCE_CHECKED -> {
				relevanceTv.text.toString()
			}
			SORT_NEW_CHECKED -> {
				sortNewTv.text.toString()
			}
			SORT_DISCOUNT_CHECKED -> {
				sortDiscountTv.text.toString()
			}
			else -> {
				relevanceTv.text.toString()
			}
		}
	}

	fun moveToState(newState: Int) {
		if(newState == currentState) return
		// For example, from state 2, moveToState(0) clears the newest highlight, sets state 0 and
		// calls sortOperation(0) without dismissing.
		if(NONE_CHECKED == newState) {
			setAreaUnchecked(currentState)
		} else {
			// This path already stores the state, notifies sortOperation and dismisses through
			// setAreaChecked.
			updateState(newState)
		}
		currentState = newState
		if(NONE_CHECKED == newState) sortOperation?.let { it(newState) }
	}

	fun setDismissCallback(callback: () -> Unit) {
		dismissCallback = callback
	}

	fun setSortOperation(operation: (Int) -> Unit) {
		sortOperation = operation
	}

	/**
	 * currentState的更新入口
	 */
	fun updateState(state: Int) {
		// Every selection goes through here, so highlight, stored state, callback and dismissal
		// stay in step.
		setAreaChecked(state)
	}

	companion object {
		const val NONE_CHECKED = 0
		const val RELEVANCE_CHECKED = 1
		const val SORT_NEW_CHECKED = 2
		const val SORT_DISCOUNT_CHECKED = 3
	}
}
