/*
 * A popup list that opens over a "click view", places itself vertically next to that view and
 * reports the row the user picks. The init block reads the data array and selected index from XML
 * attributes. initView then inflates the list layout, registers this view as the list's finger-up
 * listener and stores an adapter, which is only handed to the list on the first window focus
 * change. A short tap on the click view opens the selector. Once the 500 ms long-press runnable
 * has fired, a move opens it and forwards the gesture to the list. onUpEvent hides the overlay,
 * writes the chosen text into the click view, notifies onSelectChangeListener and fades out.
 */
package com.heytap.nearx.uikit.widget.slideselect

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.log.NearLog
import com.heytap.nearx.uikit.internal.widget.slideselect.OnFingerUpListener
import com.heytap.nearx.uikit.internal.widget.slideselect.OnSelectChangeListener
import com.heytap.nearx.uikit.internal.widget.slideselect.SlideAnimationListener
import com.heytap.nearx.uikit.internal.widget.slideselect.SlideSelectorAdapter
import com.heytap.nearx.uikit.utils.ThemeUtils
import com.heytap.nearx.uikit.utils.DrawableAttrs
import java.util.Calendar

class NearSlideSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RelativeLayout(context, attrs, defStyle), OnFingerUpListener {

    /**
     * Stored by setAdapter and given to the list view only in attachAdapter.
     */
    private var adapter: ArrayAdapter<String>? = null

    /**
     * Set once attachAdapter succeeds, so later focus changes do not attach the adapter again.
     */
    private var adapterAttached: Boolean = false

    private var itemHeight: Int = 0

    /**
     * Starts at the item-height dimen and is replaced by the click view's real height on each
     * updatePosition.
     */
    private var clickViewHeight: Int = 0

    /**
     * Wall-clock milliseconds of the last ACTION_DOWN on the click view, compared on ACTION_UP
     * against LONG_CLICK_TIME.
     */
    private var lastDownTime: Long = 0

    private var clickView: View? = null

    /**
     * Subtracted from the computed top offset in applyTopOffset, but only when the offset is
     * larger than it.
     */
    private var paddingOffset: Int = 0

    /**
     * True while a long-press drag has opened the selector; showSelector stops after repositioning
     * when it is set, and onUpEvent clears it.
     */
    private var dragging: Boolean = false

    /**
     * Raised by LongPressRunnable 500 ms after a press; ACTION_MOVE is ignored until then.
     */
    private var longPressPending: Boolean = false

    private var animating: Boolean = false

    /**
     * Filled from nxDataArray in init and empty when that attribute is absent.
     */
    private var dataList: List<String> = emptyList()

    private val handler: Handler = Handler(Looper.getMainLooper())

    private val longPressRunnable: LongPressRunnable = LongPressRunnable()

    /**
     * Row drawn in the primary colour; it comes from XML, setSelectIndex or the last onUpEvent.
     */
    private var selectedIndex = 0

    /**
     * Looks the platform dimen up by name and returns 0 when no such resource id exists.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val res = context.resources
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Sets top padding so the list lines up with the click view, using its window y as
     * location[1]; location stays {0,0} when there is no click view.
     */
    private fun updatePosition() {
        val location = IntArray(2)

        val paddingTop = getStatusBarHeight()
        val containerHeight = this.height + paddingTop

        val clickView = clickView
        clickView?.let {
            it.getLocationInWindow(location)
            clickViewHeight = it.height
        }
        val adapter = adapter
        if (adapter is SlideSelectorAdapter) {
            (adapter as SlideSelectorAdapter).setItemHeight(itemHeight)
        }
        val containerLocation = IntArray(2)
        getLocationInWindow(containerLocation)
        val containerCenterY: Int = containerHeight / 2 - itemHeight / 2
        // Integer division: 7 items at itemHeight 100 give 3 * 100 = 300, the rows expected above
        // the centre row.
        val listHeight: Int = (adapter?.count ?: 0) / 2 * itemHeight
        // Picks a branch by comparing the click view's top minus half its height with the
        // container's centre line.
        if (location[1] - clickViewHeight / 2 > containerCenterY) {
            // Near the bottom edge: containerHeight 2000, y 1850 and 7 items leave 150 < 300;
            // index = 1 and listOffset = (7-1-1)*100 = 500, so the offset is 1850-100-500 = 1250.
            if (containerHeight - location[1] < listHeight) {
                val index: Int = (containerHeight - location[1]) / itemHeight
                val count: Int = adapter?.count ?: 0
                val listOffset = (count - index - 1) * itemHeight
                applyTopOffset(
                    location[1] - itemHeight - listOffset
                )
            } else {
                applyTopOffset(
                    location[1] - listHeight
                )
            }
        } else {
            // Near the top edge: y 250 with paddingTop 80 gives 70 < 300; index = 150/100 = 1, so
            // the offset is 250-100 = 150.
            if (location[1] - itemHeight - paddingTop < listHeight) {
                val index: Int = (location[1] - itemHeight) / itemHeight
                applyTopOffset(
                    location[1] - index * itemHeight
                )
            } else {
                applyTopOffset(
                    location[1] - listHeight
                )
            }
        }
    }

    /**
     * Subtracts paddingOffset only when the offset exceeds it, then applies the result as top
     * padding; for example 1250 with paddingOffset 100 becomes 1150, then 1180.
     */
    private fun applyTopOffset(topOffset: Int) {
        var normalizedTopOffset = topOffset
        Space(context).minimumHeight = normalizedTopOffset
        if (normalizedTopOffset > paddingOffset) {
            normalizedTopOffset -= paddingOffset
        }
        // 加上固定的修正值
        normalizedTopOffset += 30
        setPadding(0, normalizedTopOffset, 0, 0)
    }

    /**
     * Fades the overlay out over 200 ms; the listener flips animating and tells the list when the
     * animation starts and ends.
     */
    private fun animateHide() {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 200
        animation.interpolator = DecelerateInterpolator()
        animation.setAnimationListener(object : SlideAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                animating = false
                findViewById<NearSelectListView>(R.id.list_view).setAnimationPregress(false)
            }

            override fun onAnimationStart(animation: Animation) {
                animating = true
                findViewById<NearSelectListView>(R.id.list_view).setAnimationPregress(true)
            }
        })
        startAnimation(animation)
    }

    /**
     * All three sizes come from the same item-height dimen, and the layout is inflated directly
     * into this view.
     */
    private fun initView(context: Context) {
        itemHeight = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)
        clickViewHeight = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)
        paddingOffset = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.nx_secletor_slide_select_list_view, this, true)
        val nearSelectListView = findViewById<NearSelectListView>(R.id.list_view)
        // Routes the list's finger-up events to onUpEvent.
        nearSelectListView.setOnFingerUpListener(this)
        // The adapter is only stored here; attachAdapter later binds it to the list.
        setAdapter(
            SlideSelectorAdapter(
                context,
                R.layout.nx_list_item, dataList, itemHeight,
                16
            )
        )
    }

    /**
     * Converts the view's screen position into coordinates relative to this layout, matching the
     * event coordinates seen in dispatchTouchEvent; both edges count as inside, and a null view
     * gives false.
     */
    private fun isTouchInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val ownLocation = IntArray(2)
        getLocationOnScreen(ownLocation)
        val left = location[0] - ownLocation[0]
        val top = location[1] - ownLocation[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y in top..bottom && x in left..right
    }

    /**
     * Repositions on every call, so drag moves keep tracking, but styles and animates only once
     * per drag because of the early return.
     */
    private fun showSelector() {
        updatePosition()
        if (dragging) {
            return
        }
        val listView = findViewById<NearSelectListView>(R.id.list_view)
        listView.isEnabled = true
        findViewById<NearSelectListView>(R.id.list_view).background =
            DrawableAttrs.getDrawable(context, R.color.NXcolor_slide_selector_color_listview_bg)
        setVisibility(VISIBLE)
        if (findViewById<NearSelectListView>(R.id.list_view).adapter != null) {
            // Loops over the adapter count, but getChildAt indexes laid-out children and returns
            // null past them, so such rows are skipped.
            for (i in 0 until findViewById<NearSelectListView>(R.id.list_view).adapter.count) {
                if (i != selectedIndex) {
                    val childAt = findViewById<NearSelectListView>(R.id.list_view)
                        ?.getChildAt(i)
                    if (childAt is FrameLayout) {
                        val statusText = childAt.getChildAt(0)
                        if (statusText is TextView) {
                            statusText.setTextColor(
                                resources.getColor(R.color.NXcolor_select_prefernce_default_tv_color)
                            )
                        }
                    }
                }
            }
            // The selected row gets a transparent background and the theme's primary text colour,
            // while every other row gets the default colour.
            findViewById<NearSelectListView>(R.id.list_view).getChildAt(selectedIndex)
                ?.setBackgroundResource(android.R.color.transparent)
            val selectedChild = findViewById<NearSelectListView>(R.id.list_view)
                ?.getChildAt(selectedIndex)
            if (selectedChild is FrameLayout) {
                val statusText = selectedChild.getChildAt(0)
                if (statusText is TextView) {
                    statusText.setTextColor(
                        ThemeUtils.getAttrColor(
                            getContext(),
                            R.attr.NXcolorPrimaryColor
                        )
                    )
                }
            }

            // Reached only when the list already has an adapter.
            animateShow()
        }
    }

    /**
     * Mirrors animateHide: a 200 ms fade-in with an accelerating curve.
     */
    private fun animateShow() {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 200
        animation.interpolator = AccelerateInterpolator()
        animation.setAnimationListener(object : SlideAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                animating = false
                findViewById<NearSelectListView>(R.id.list_view).setAnimationPregress(false)
            }

            override fun onAnimationStart(animation: Animation) {
                animating = true
                findViewById<NearSelectListView>(R.id.list_view).setAnimationPregress(true)
            }
        })
        startAnimation(animation)
    }

    /**
     * Touches inside the list are dispatched normally; all others are consumed, and lifting the
     * finger outside closes the selector.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isTouchInView(
                findViewById(R.id.list_view),
                ev.x.toInt(),
                ev.y.toInt()
            )
        ) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev.action == MotionEvent.ACTION_UP) {
            // -10 is the value onUpEvent treats as "no row chosen", so the click view and listener
            // are left unchanged.
            onUpEvent(-10)
        }
        return true
    }

    /**
     * Does nothing while adapter is null; positions the overlay before binding the adapter.
     */
    fun attachAdapter() {
        if (adapter != null) {
            updatePosition()
            val listView = findViewById<NearSelectListView>(R.id.list_view)
            listView.setAdapter(adapter)
            adapterAttached = true
        }
    }

    /**
     * Called by the list through OnFingerUpListener and by dispatchTouchEvent. The list is
     * disabled and the view hidden before any selection work.
     */
    override fun onUpEvent(mSelectItem: Int) {
        val listView = findViewById<NearSelectListView>(R.id.list_view)
        listView.isEnabled = false
        dragging = false
        setVisibility(View.INVISIBLE)
        // Exceptions raised while reading the item or notifying the listener are logged, and the
        // fade-out still runs.
        try {
            clickView?.let {
                if (mSelectItem != -10) {
                    val statusText: TextView? =
                        it.findViewById(R.id.color_statusText_select)
                    if (statusText != null) {
                        statusText.text = adapter?.getItem(mSelectItem)
                    }
                    selectedIndex = mSelectItem
                    onSelectChangeListener?.onSelectChange(
                        mSelectItem,
                        adapter?.getItem(mSelectItem)
                    )
                }
            }
        } catch (e: Exception) {
            NearLog.e(e)
        }
        animateHide()
    }

    /**
     * Attaches the adapter on the first focus change rather than in init.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!adapterAttached) {
            attachAdapter()
        }
    }

    /**
     * Stores the adapter only; once adapterAttached is true, a new adapter set here is not pushed
     * to the list.
     */
    fun setAdapter(mAdapter: ArrayAdapter<String>) {
        adapter = mAdapter
    }

    /**
     * Makes the view the anchor for positioning and the source of the gestures that open the
     * selector.
     */
    fun setClickView(colorClickView: View) {
        clickView = colorClickView
        colorClickView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                findViewById<NearSelectListView>(R.id.list_view)
                    .setTriggerSource(1)
                showSelector()
            }
        })

        colorClickView.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // Each press resets the long-press flag and schedules the runnable again.
                    MotionEvent.ACTION_DOWN -> {
                        longPressPending = false
                        handler.postDelayed(longPressRunnable, 500)
                        lastDownTime = Calendar.getInstance().timeInMillis
                        findViewById<NearSelectListView>(R.id.list_view).isEnabled =
                            true
                    }
                    // On the first move of a drag, trigger source 0 and first-down are set before
                    // the selector is shown.
                    MotionEvent.ACTION_MOVE -> if (longPressPending) {
                        if (!dragging) {
                            findViewById<NearSelectListView>(R.id.list_view).setTriggerSource(
                                0
                            )
                            findViewById<NearSelectListView>(R.id.list_view).setFirstDown(true)
                        }
                        showSelector()
                        dragging = true
                    }
                    MotionEvent.ACTION_UP -> {
                        val received: Long = Calendar.getInstance().timeInMillis
                        // An up 300 ms after the down counts as a tap and cancels the pending
                        // runnable; an up after 700 ms does nothing here.
                        if (received - lastDownTime <= LONG_CLICK_TIME) {
                            handler.removeCallbacks(longPressRunnable)
                            findViewById<NearSelectListView>(R.id.list_view)
                                .setTriggerSource(1)
                            showSelector()
                        }
                    }
                }
                // With trigger source 0 every event is forwarded to the list, so the drag picks a
                // row there; the listener always consumes the event.
                if (findViewById<NearSelectListView>(R.id.list_view)
                        .triggerSource == 0
                ) {
                    if (!dragging && event.action == MotionEvent.ACTION_MOVE) {
                        findViewById<NearSelectListView>(R.id.list_view).setFirstDown(true)
                    }

                    findViewById<NearSelectListView>(R.id.list_view).onTouchEvent(event)
                }
                return true
            }
        })
    }

    /**
     * Same as setClickView.
     */
    fun setColorSlideView(colorClickView: View) {
        setClickView(colorClickView)
    }

    /**
     * Only stores the index; it takes effect on the next showSelector.
     */
    fun setSelectIndex(selectIndex: Int) {
        selectedIndex = selectIndex
    }

    /**
     * Posted on each ACTION_DOWN; its only effect is raising longPressPending.
     */
    inner class LongPressRunnable : Runnable {
        override fun run() {
            longPressPending = true
        }
    }

    /**
     * Receives the row index and its text after a real selection, but not after the -10 case.
     */
    var onSelectChangeListener: OnSelectChangeListener? = null

    companion object {
        /**
         * Equals the 500 ms delay of the long-press runnable, so an up at or before that time
         * counts as a tap.
         */
        private const val LONG_CLICK_TIME: Long = 500
    }

    /**
     * Runs after all property initialisers, so dataList and selectedIndex from XML are set before
     * initView builds the adapter.
     */
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NearSlideSelectView)
        val N = typedArray.indexCount
        for (i in 0 until N) {
            val attr = typedArray.getIndex(i)
            if (attr == R.styleable.NearSlideSelectView_nxDataArray) {
                typedArray.getResourceId(attr, 0).apply {
                    val array = resources.getStringArray(this)
                    dataList = array.toList()
                }

            } else if (attr == R.styleable.NearSlideSelectView_nxSelectedIndex) {
                selectedIndex = typedArray.getInt(attr, 0)
            }
        }
        typedArray.recycle()
        initView(context)
    }
}
