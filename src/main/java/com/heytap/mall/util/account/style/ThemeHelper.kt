/*
 * Holds the current account theme style and animates each switch between styles, notifying
 * registered listeners along the way. A switch sets the current style at once. A shared 0-to-1
 * animator then reports start, every in-between Member blended from the old and new styles, and
 * finish. Listeners are registered against a lifecycle owner and dropped on destroy.
 */
package com.heytap.mall.util.account.style

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.lifecycle.LifecycleOwner
import com.heytap.mall.util.account.style.theme.Member
import io.galvafen.lifecycle.observer.ActivityLifecycleObserver

/**
 *  主题切换工具类，通过ThemeStyle获取对应Member
 *  通过闭区间[0,1]来获取对应主题中的某个View的状态：颜色等
 * */
object ThemeHelper {

    /**
     * Starts as ORDINARY and is updated before the animation begins, so readers see the new style
     * immediately.
     */
    private var currentThemeStyle: ThemeStyle = ThemeStyle.ORDINARY
    private val themeUpdateListeners: MutableList<ThemeSwitchListener> by lazy {
        mutableListOf()
    }

    /**
     * Created on first switch and reused for every later one; runs from 0 to 1 in 500 ms.
     */
    private val valueAnimator: ValueAnimator by lazy {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 500L
        valueAnimator
    }

    /**
     * Example: progress 0.5 from ORDINARY to PREMIUM asks Member.evaluatorTheme for the Member
     * halfway between both styles' values.
     */
    private fun notifyTheme(oldTheme: ThemeStyle, newTheme: ThemeStyle, progress: Float) {
        notifyThemeChanged(
            oldTheme,
            newTheme,
            current = Member.evaluatorTheme(progress, oldTheme.value, newTheme.value)
        )
    }

    @Synchronized
    private fun notifyThemeChanged(
        oldTheme: ThemeStyle,
        newTheme: ThemeStyle,
        current: Member
    ) {
        themeUpdateListeners.forEach {
            it.onUpdateThemeStyle(oldTheme, newTheme, current)
        }
    }

    /**
     * Reports currentThemeStyle, which switchTheme has already set to the target style.
     */
    private fun notifyThemeChangedFinish() {
        themeUpdateListeners.forEach {
            it.onUpdateThemeFinish(currentThemeStyle)
        }
    }

    private fun notifyThemeChangedStart() {
        themeUpdateListeners.forEach {
            it.onUpdateThemeStart(currentThemeStyle)
        }
    }


    private fun startThemeAnimator(oldTheme: ThemeStyle, newTheme: ThemeStyle) {
        // Clears the callbacks of the previous switch so its old and new styles are not reported
        // again.
        valueAnimator.removeAllUpdateListeners()
        valueAnimator.removeAllListeners()
        valueAnimator.addUpdateListener {
            notifyTheme(oldTheme, newTheme, it.animatedValue as Float)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                notifyThemeChangedFinish()
            }

            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                notifyThemeChangedStart()
            }
        })
        valueAnimator.start()
    }

    /**
     * Adds the callback on the owner's create event and removes it on destroy, so it gets no
     * callbacks after destruction.
     */
    fun addThemeListener(
        callback: ThemeSwitchListener,
        lifecycleOwner: LifecycleOwner
    ) {
        lifecycleOwner.lifecycle.addObserver(object : ActivityLifecycleObserver() {
            override fun onLifecycleCreate() {
                super.onLifecycleCreate()
                themeUpdateListeners.add(callback)
            }

            override fun onLifecycleDestroy() {
                super.onLifecycleDestroy()
                themeUpdateListeners.remove(callback)
            }
        })
    }

    /**
     * 获取当前的主题，规则去看Member
     * */
    val theme: Member
        get() = currentThemeStyle.value
    val themeStyle: ThemeStyle
        get() = currentThemeStyle

    /**
     * True only while the current style is PREMIUM.
     */
    fun isAccountDarkMode(): Boolean = currentThemeStyle == ThemeStyle.PREMIUM

    /**
     * 切换主题
     * */
    fun switchTheme(newTheme: ThemeStyle) {
        switchTheme(currentThemeStyle, newTheme)
    }

    @Synchronized
    fun switchTheme(oldTheme: ThemeStyle, newTheme: ThemeStyle) {
        // The same style means no animation and no callbacks.
        if (oldTheme == newTheme) {
            return
        }
        currentThemeStyle = newTheme
        startThemeAnimator(oldTheme, newTheme)
    }
}
