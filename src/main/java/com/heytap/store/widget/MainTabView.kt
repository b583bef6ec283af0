/*
 * A tab item view that inflates a layout holding a text label and a Lottie animation and adds it
 * to itself at construction. setTabName fills the label, and setLottieRes loads the animation
 * asynchronously from a raw resource. select and deselect toggle the label's selected state and
 * play the animation forward at speed 1 or backward at speed -1. Before each play, any earlier
 * update listener is swapped for a color-interpolating listener.
 */
package com.heytap.store.widget

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.RenderMode
import com.heytap.store.R
import com.heytap.store.base.core.widget.resources.ResourcesHelper
import com.heytap.store.context.AppContext

class MainTabView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private var tabName: String? = null
    private var lottieRes: Int? = null
    /**
     * Inflated with a null parent, so root layout_ attributes in the XML are ignored and addView
     * in init uses FrameLayout's default params.
     */
    private var tabView: View =
        LayoutInflater.from(context).inflate(R.layout.tab_item_view, null)
    private var selected = false

    private val evaluator by lazy { ArgbEvaluator() }

    /**
     * Both colors are resolved once, when the view is constructed.
     */
    private val selectedColor = ResourcesHelper.getAppColor(R.color.color_main_tab_selected_text)
    private val unSelectedColor =
        ResourcesHelper.getAppColor(R.color.color_main_tab_un_selected_text)

    /**
     * Each listener is built once on first use and then reused by every later select or deselect
     * call.
     */
    private val selectedAnimListener by lazy {
        buildColorListener(unSelectedColor, selectedColor)
    }
    private val unSelectedAnimListener by lazy {
        buildColorListener(selectedColor, unSelectedColor)
    }

    init {
        addView(tabView)
    }

    fun select() {
        selected = true
        if (tabView == null) {
            return
        }

        tabView.findViewById<AppCompatTextView>(R.id.textview).isSelected = true
        // Positive speed plays the Lottie animation toward its end frame.
        startTabAnimation(selectedAnimListener, 1f)
    }

    fun deselect() {
        selected = false
        if (tabView == null) {
            return
        }

        tabView.findViewById<AppCompatTextView>(R.id.textview).isSelected = false
        // Negative speed makes playAnimation run the animation in reverse.
        startTabAnimation(unSelectedAnimListener, -1f)
    }

    fun setLottieRes(@RawRes lottieRes: Int) {
        this.lottieRes = lottieRes
        if (tabView == null) {
            return
        }

        loadLottieRes(lottieRes)
    }

    fun setTabName(name: String) {
        tabName = name
        setText(name)
    }

    // Interpolates between the two colors; the result is not applied anywhere.
    private fun buildColorListener(
        @ColorInt colorFrom: Int,
        @ColorInt colorTo: Int
    ) = ValueAnimator.AnimatorUpdateListener { animator ->
        evaluator.evaluate(animator.animatedFraction, colorFrom, colorTo) as Int
    }

    private fun loadLottieRes(@RawRes lottieRes: Int) {
        // The lambda runs only after Lottie finishes loading the composition. The progress reset
        // comes before the null check, so the view goes back to its first frame either way.
        loadRawComposition(lottieRes) { composition ->
            val lottieAnimationView = tabView?.findViewById<LottieAnimationView>(R.id.lottie_view)
            lottieAnimationView?.progress = 0f

            composition ?: return@loadRawComposition

            lottieAnimationView?.apply {
                setComposition(composition)
                renderMode = RenderMode.SOFTWARE
                setOutlineMasksAndMattes(true)
            }
        }
    }

    private fun loadRawComposition(
        @RawRes rawRes: Int,
        listener: LottieListener<LottieComposition>
    ) {
        // The resource id, as a string, is the cache key, so loading the same raw resource again
        // can reuse the cached composition.
        LottieCompositionFactory.fromRawRes(AppContext.me(), rawRes, rawRes.toString())
            .addListener(listener)
    }

    private fun startTabAnimation(
        listener: ValueAnimator.AnimatorUpdateListener,
        speed: Float
    ) {
        val lottieAnimationView = tabView?.findViewById<LottieAnimationView>(R.id.lottie_view)
        // Without this, the selected and unselected color listeners would pile up and both run
        // during one animation.
        lottieAnimationView?.removeAllUpdateListeners()
        lottieAnimationView?.addAnimatorUpdateListener(listener)
        lottieAnimationView?.speed = speed
        lottieAnimationView?.playAnimation()
    }

    private fun setText(s: String) {
        tabView.findViewById<AppCompatTextView>(R.id.textview).text = s
    }
}
