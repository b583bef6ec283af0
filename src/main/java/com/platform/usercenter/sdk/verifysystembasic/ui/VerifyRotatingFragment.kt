/*
 * Shows a loading dialog built with LoadingAlertDialogBuilder. Its title comes from a string
 * resource id in the arguments, and whether it can be cancelled comes from a flag there. When it
 * is cancellable and the host is VerifySystemBasicMainActivity, cancelling also finishes that
 * activity. The remaining lifecycle overrides call super and then report the event to
 * FragmentTrackHelper.
 */
package com.platform.usercenter.sdk.verifysystembasic.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.popup.LoadingAlertDialogBuilder
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper
import com.platform.usercenter.sdk.verifysystembasic.R

class VerifyRotatingFragment : DialogFragment() {

    companion object {
        val TAG: String = VerifyRotatingFragment::class.java.simpleName
        const val TITLE = "title"
        const val IS_CANCEL = "isCancel"

        /**
         * titleResId is stored as an int and later passed to Dialog.setTitle, so it must be a
         * string resource id.
         */
        fun newInstance(titleResId: Int, isCancel: Boolean): VerifyRotatingFragment {
            val args = Bundle()
            val instance = VerifyRotatingFragment()
            args.putInt(TITLE, titleResId)
            args.putBoolean(IS_CANCEL, isCancel)
            instance.arguments = args
            return instance
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val isCancel: Boolean = requireArguments().getBoolean(IS_CANCEL, false)
        val builder =
            LoadingAlertDialogBuilder(requireContext(), R.style.COUIAlertDialog_Rotating)
        builder.setCancelable(isCancel)
        // DialogFragment applies its own flag to the dialog it shows. Setting only the builder
        // would therefore not stick.
        isCancelable = isCancel
        builder.setOnCancelListener {
            dismiss()
            //如果是主界面就直接关闭
            if (activity is VerifySystemBasicMainActivity) {
                activity?.finish()
            }
        }
        val dialog = builder.create()
        // getInt returns 0 when TITLE is absent from the arguments.
        arguments?.also {
            val title = requireArguments().getInt(TITLE)
            dialog.setTitle(title)
        }
        return dialog
    }

    /**
     * Cancelling, by back press or outside touch when allowed, also finishes the host if it is
     * VerifySystemBasicMainActivity. With any other host only the dialog goes away.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (activity is VerifySystemBasicMainActivity) {
            activity?.finish()
        }
    }

    /**
     * Each instrumented override calls super first and then reports the matching event to
     * FragmentTrackHelper.
     */
    @Instrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @Instrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @Instrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @Instrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @Instrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
