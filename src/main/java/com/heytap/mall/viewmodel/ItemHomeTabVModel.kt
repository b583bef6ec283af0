/*
 * Drives one bottom-navigation tab: the selected flag swaps the icon drawable and tint, a cart
 * count or a message count drives a badge or a dot, and the back-to-top flag cross-fades two alpha
 * values and swaps the label. The constructor's init block uses the message type to choose which
 * bus stream and visibility callback to wire, and each subscription is added to
 * lifecycleComposite. Views are touched only after the item is attached: updateSelected and the
 * visibility callbacks check isAttached, and onViewAttached replays the current selected, badge
 * and dot state onto the new views.
 */
package com.heytap.mall.viewmodel

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import common.display.color.evaluator.animation.theme.ColorEvaluator
import com.heytap.mall.R
import com.heytap.mall.bean.HomeTabMessageType
import com.heytap.mall.databinding.ItemHomeTabBinding
import com.heytap.store.util.NotificationUtils
import com.heytap.mall.util.ShopCartHelper
import com.heytap.mall.util.resoure.LocalStringUtil
import com.heytap.mall.util.rx.RxErrorHandler
import com.heytap.mall.util.rx.asRx3
import mvvm.core.view.binding.item.BindingItem
import com.heytap.store.platform.tools.AppLogger as Logger
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import com.heytap.store.base.core.rxbus.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Home Tab 菜单模型：
 * 负责底部导航项的选中态、图标/文本颜色过渡、角标与红点展示，以及回到顶部时的动效切换。
 */
class ItemHomeTabVModel(
    /** Tab 选中时的图标资源 */
    @DrawableRes private val selectedDrawableRes: Int,
    /** Tab 未选中时的图标资源 */
    @DrawableRes private val unSelectedDrawableRes: Int,
    /** 底部菜单名称 */
    private val menu: String,
    /** 底部菜单角标类型 */
    private val type: Int? = HomeTabMessageType.OTHER_DOT.type
) : BaseViewModel<BindingItem<ItemHomeTabBinding>>() {

    /** 是否选中 */
    val selected = ObservableBoolean(false)

    /** 菜单文本 */
    val label: ObservableField<String> = ObservableField()

    /** 菜单颜色 */
    val iconColor = ObservableInt()

    /** ViewModel 视图资源布局ID */
    override val layoutId: Int get() = R.layout.item_home_tab

    /** 评估器，用于颜色动画插值 */
    private val evaluator: ColorEvaluator by lazy { ColorEvaluator() }
    /** 选中颜色 */
    @ColorInt
    private val selectedColor = getColor(R.color.menu_color_selected)

    /** 未选中颜色 */
    @ColorInt
    private val unSelectedColor = getColor(R.color.menu_color_unSelected)

    /** 实时更新渐变颜色 */
    private val selectedAnimator: ValueAnimator.AnimatorUpdateListener by lazy {
        createColorAnimatorListener(unSelectedColor, selectedColor)
    }

    /** 实时更新渐变颜色 */
    private val unSelectedAnimator: ValueAnimator.AnimatorUpdateListener by lazy {
        createColorAnimatorListener(selectedColor, unSelectedColor)
    }

    /** 透明度动画更新监听器 */
    private val iconAnimator: ValueAnimator.AnimatorUpdateListener by lazy {
        // One listener shared by every animateIcon run; it maps each frame's fraction onto
        // selectedAlpha and unSelectedAlpha.
        createAlphaAnimatorListener()
    }

    /** 图标控件 */
    private val iconView: AppCompatImageView by lazy {
        // Resolved through viewIF on first access, so it is read only from onViewAttached or after
        // an isAttached check, never before binding.
        viewIF.binding.iconView
    }

    /** 角标是否显示 */
    val badgeVisible = ObservableBoolean(false)

    /** 红点是否显示 */
    var dotVisible = ObservableBoolean(false)
        /**
         * The setter is private, so the dot changes only through setDotVisible, which is driven by
         * the message-count stream.
         */
        private set

    /** 角标数量 */
    val badgeText = ObservableField<String>()

    /** 是否回到顶部：默认 false */
    val scrolledToTop = ObservableBoolean(false)

    /** 透明度，随回到顶部状态渐变 */
    val selectedAlpha = ObservableFloat(1f)

    /** 透明度，随回到顶部状态渐变 */
    val unSelectedAlpha = ObservableFloat(0f)

    /**
     * Runs once at construction: the label starts as the menu name and the tint as the unselected
     * colour even if selected is already true, and onViewAttached later applies the real icon and
     * colour.
     */
    init {
        label.set(menu)
        iconColor.set(unSelectedColor)

        // A null type, or any type other than BAG_DOT or ME_DOT, wires neither badge nor dot; the
        // back-to-top observer is registered in every case.
        when (type) {
            HomeTabMessageType.BAG_DOT.type -> {
                // 角标
                initBadgeFromCart()
                // Registered before the bus subscription, so every badgeVisible change that the
                // stream causes reaches the animation callback.
                observeBadgeVisible()
                subscribeCartBadgeUpdates()
            }
            HomeTabMessageType.ME_DOT.type -> {
                // 红点
                observeDotVisible()
                // The dot callback is registered before the message-count subscription for the
                // same reason.
                subscribeMessageCount()
            }
            else -> {}
        }

        observeBackTopVisible()
    }

    /**
     *  Tab 渐变动画
     */
    private fun animateIcon() {
        // Animates a bare 0 to 1 fraction with no target object; all visible work happens in
        // iconAnimator.
        val animator = ObjectAnimator.ofFloat(0f, 1f)
        animator.duration = 300
        animator.addUpdateListener(iconAnimator)
        animator.start()
    }

    /**
     * 角标动画
     */
    private fun animateBadge(isVisible: Boolean) {
        // When visible, the badge returns to its laid-out position; when hidden, it shifts by a
        // dimension resource while fading to 0.
        val translationY = if (isVisible) 0f else getDimension(2131166583)
        getBadgeView()
            .animate()
            .alpha(if (isVisible) 1f else 0f)
            .translationY(translationY)
            .setDuration(200)
            .start()
    }

    /**
     * 红点动画
     */
    private fun animateDot(isVisible: Boolean) {
        // Same motion as the badge, with the same offset and a 200 ms duration.
        val translationY = if (isVisible) 0f else getDimension(2131166583)
        getDotView()
            .animate()
            .alpha(if (isVisible) 1f else 0f)
            .translationY(translationY)
            .setDuration(200)
            .start()
    }

    private fun createColorAnimatorListener(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int
    ): ValueAnimator.AnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        val integer = evaluator.evaluate(it.animatedFraction, startColor, endColor)
        iconColor.set(integer as Int)
    }

    private fun createAlphaAnimatorListener(): ValueAnimator.AnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener {
        // The flag is read on every frame. When going to top, selected fades from 1 to 0 and
        // unselected from 0 to 1, so at fraction 0.25 selectedAlpha is 0.75 and unSelectedAlpha is
        // 0.25; leaving top runs the reverse. The two values always sum to 1.
        if (scrolledToTop.get()) {
            selectedAlpha.set(1 - it.animatedFraction)
            unSelectedAlpha.set(it.animatedFraction)
        } else {
            selectedAlpha.set(it.animatedFraction)
            unSelectedAlpha.set(1 - it.animatedFraction)
        }
    }

    private fun getBadgeView(): AppCompatTextView {
        return viewIF.binding.labelView
    }

    private fun getDotView(): AppCompatImageView {
        return viewIF.binding.badgeView
    }

    /**
     *  监听回到顶部状态变化，更新文本并执行渐变动画。
     */
    private fun observeBackTopVisible() {
        // ObservableBoolean notifies only when the value actually changes, so setting the same
        // value again neither restarts the fade nor resets the label.
        scrolledToTop.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                animateIcon()
                if (scrolledToTop.get()) {
                    // If the localized back-top string is null, the label becomes empty.
                    label.set(LocalStringUtil.getMain().backTop ?: "")
                } else {
                    label.set(menu)
                }
            }
        })
    }

    /**
     * 初始化角标数字
     */
    private fun initBadgeFromCart() {
        // Seeds only the text. badgeVisible stays false here and is derived from this text in
        // onViewAttached.
        val number = ShopCartHelper.getInstance().cartNum
        if (number > 0) {
            // For example, a count of 150 shows "99+" and a count of 7 shows "7"; zero or a
            // negative count gives empty text.
            badgeText.set(if (number > 99) "99+" else number.toString())
        } else {
            badgeText.set("")
        }
    }

    private fun observeBadgeVisible() {
        badgeVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Before attachment only the flag changes; onViewAttached later positions the
                // badge from badgeText.
                if (isAttached()) {
                    animateBadge(badgeVisible.get())
                }
            }
        })
    }

    private fun observeDotVisible() {
        dotVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (isAttached()) {
                    animateDot(dotVisible.get())
                }
            }
        })
    }

    /**
     * 监听购物车角标更新事件，Rx 总线回传数量字符串。
     */
    @MainThread
    private fun subscribeCartBadgeUpdates() {
        // Each event carries the count as a string. It is handled on the main thread, errors are
        // only printed, and the subscription is disposed along with lifecycleComposite.
        RxBus.get()
            .receiveEvent("rx_event_update_cart_badge", String::class.java).asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<String> { count ->
                updateBadgeNum(count)
            })
            .subscribe(
                Functions.emptyConsumer(),
                RxErrorHandler.errorPrint("--initShopCartBadgeObserver--")
            )
            .addTo(lifecycleComposite)
    }

    private fun setDotVisible(isShowDot: Boolean) {
        dotVisible.set(isShowDot)
    }

    /**
     * 显示选中图标并更新颜色。
     */
    private fun showSelectedIcon() {
        // Swaps the drawable and sets the tint at once, without a colour animation.
        iconView.setImageDrawable(getDrawable(selectedDrawableRes))
        iconColor.set(selectedColor)

    }

    /**
     * 显示未选中图标并更新颜色。
     */
    private fun showUnSelectedIcon() {
        iconView.setImageDrawable(getDrawable(unSelectedDrawableRes))
        iconColor.set(unSelectedColor)
    }

    /**
     *  订阅消息计数变化，控制站内信红点显示。
     */
    private fun subscribeMessageCount() {
        // Any positive count shows the dot; zero or a negative count hides it.
        NotificationUtils.getMessageCountObservable().asRx3()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer<Int> {
                setDotVisible(it > 0)
            })
            .subscribe(Functions.emptyConsumer(), RxErrorHandler.errorPrint("subMsgCount"))
            .addTo(lifecycleComposite)
    }

    /**
     *  更新角标数量与可见状态，确保数值合法。
     */
    private fun updateBadgeNum(number: String?) {
        // Null, empty or blank input hides the badge and clears its text.
        if (number.isNullOrBlank()) {
            badgeVisible.set(false)
            badgeText.set("")
            return
        }

        try {
            // A non-numeric string such as "3a" throws and is logged, and the badge text and
            // visibility keep their previous values.
            val num = number.toInt()
            if (num <= 0) {
                badgeText.set("")
                badgeVisible.set(false)
                return
            }

            // 超过99显示 99+
            if (num > 99) {
                badgeText.set("99+")
            } else {
                // The raw string is kept when the count is below 100, so "05" is displayed as
                // "05", not "5".
                badgeText.set(number)
            }
            badgeVisible.set(true)

        } catch (e: NumberFormatException) {
            Logger.e("updateBadgeNum: ${e.message}")
        }
    }

    /**
     * 切换选中状态，视图已绑定时更新图标与颜色。
     */
    fun updateSelected(selected: Boolean) {
        // A call with the current state does nothing, so the drawable is not reloaded.
        if (selected == this.selected.get()) {
            return
        }
        this.selected.set(selected)
        // Before binding only the flag changes; onBindView then sets the icon and color from the
        // flag.
        if (!isAttached()) {
            return
        }
        if (!selected) {
            showUnSelectedIcon()
        } else {
            showSelectedIcon()
        }
    }

    /**
     * ViewModel 视图绑定数据
     */
    override fun onViewAttached(view: View) {
        // 默认资源
        if (selected.get()) showSelectedIcon() else showUnSelectedIcon()
        // 角标显示状态
        if (badgeText.get().isNullOrBlank()) {
            // The animation is applied directly because badgeVisible.set(false) on a flag that is
            // already false fires no callback, and the view must still be placed in its hidden
            // state.
            animateBadge(false)
            badgeVisible.set(false)
        } else {
            animateBadge(true)
            badgeVisible.set(true)
        }
        // The dot callback also skips unattached items, so any dot state set before binding is
        // applied here.
        animateDot(dotVisible.get())
    }
}
