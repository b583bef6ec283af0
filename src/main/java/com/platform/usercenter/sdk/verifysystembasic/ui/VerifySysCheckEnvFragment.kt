/*
 * Shows a non-cancellable dialog with a Lottie check animation and updates its tip as progress
 * arrives through change. A safe or high-risk tip queues a result animation to start when the
 * current one ends, and posts a dismiss on a main-thread handler 2200 ms later. The handler is
 * made in onCreate and cleared in onDestroyView, so a dismiss still pending when the view goes is
 * dropped.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.platform.usercenter.sdk.verifysystembasic.R
import com.platform.usercenter.sdk.verifysystembasic.data.VerifySysProgressBean
import com.platform.usercenter.tools.log.UCLogUtil
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

class VerifySysCheckEnvFragment : DialogFragment(), IRefreshStatus {

    companion object {

        val TAG: String = VerifySysCheckEnvFragment::class.java.simpleName

        const val TITLE = "title"
        const val IS_CANCEL = "isCancel"

        /**
         * The title resource id travels in the arguments bundle under TITLE, which the framework
         * restores when it recreates the fragment.
         */
        fun newInstance(titleResId: Int): VerifySysCheckEnvFragment {
            val bundle = Bundle()
            val f = VerifySysCheckEnvFragment()
            bundle.putInt(TITLE, titleResId)
            f.arguments = bundle
            return f
        }
    }

    private lateinit var mHandler: Handler

    /**
     * The isAdded check skips the dismiss once the fragment is detached, and the state-loss
     * variant lets the dismiss run after state is saved.
     */
    private val mRunnable = Runnable {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.verify_sys_dialog)
        mHandler = Handler(Looper.getMainLooper())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verify_sys_fragment_dialog_check_env, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so it closes through the posted
        // mRunnable or a dismiss from the host.
        isCancelable = false
        check_animation_view.setMinAndMaxFrame(0, 14)
        check_animation_view.loop(false)
        check_animation_view.resumeAnimation()
        check_animation_view.setMinAndMaxFrame(15, 74)
        check_animation_view.loop(false)
        check_animation_view.resumeAnimation()
    }

    override fun change(status: VerifySysProgressBean) {
        if (isAdded) {
            // status.tip is a string resource id that both sets the visible text and picks the
            // branch below; ids other than the three listed only update the text.
            verify_sys_tv_tip?.text = getString(status.tip)
            when (status.tip) {
                R.string.verify_sys_check_env_str -> {
                    UCLogUtil.i(TAG, "VerifySysEnvCheck")
                }
                R.string.verify_sys_check_env_safe_str -> {
                    check_animation_view?.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Listeners are removed before the result file loads so that its own
                            // end does not run this handler again and reload it.
                            check_animation_view.removeAllAnimatorListeners()
                            check_animation_view.setAnimation("verify_sys_env_safe.json")
                            check_animation_view.loop(false)
                            check_animation_view.resumeAnimation()
                        }
                    })
                    // The 2200 ms count starts now, not at the end of either animation, so the
                    // dialog may close before the result animation finishes.
                    mHandler.postDelayed(mRunnable, 2200)
                }

                R.string.verify_sys_check_env_high_risk_str -> {
                    check_animation_view?.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            check_animation_view.removeAllAnimatorListeners()
                            check_animation_view.setAnimation("verify_sys_env_danger.json")
                            check_animation_view.loop(false)
                            check_animation_view.resumeAnimation()
                        }
                    })
                    mHandler.postDelayed(mRunnable, 2200)
                }
            }
        }
    }

}

// View accessors of verify_sys_fragment_dialog_check_env, as the synthetic-import plugin generated them.
private val VerifySysCheckEnvFragment.check_animation_view: LottieAnimationView
    get() = requireView().findViewById(R.id.check_animation_view)

/**
 * Yields null once the view is gone, unlike check_animation_view, whose requireView throws.
 */
private val VerifySysCheckEnvFragment.verify_sys_tv_tip: TextView?
    get() = view?.findViewById(R.id.verify_sys_tv_tip)
