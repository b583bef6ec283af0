/*
 * Shows a two-button alert dialog whose title, button labels and cancelability are read from the
 * arguments that newInstance stores. Presses on the left (negative) and right (positive) buttons
 * are forwarded to whatever OptionClickListener was last set, so the listener should be set before
 * the dialog is shown. onCreateDialog calls requireArguments, which throws when the fragment has
 * no arguments.
 */
package com.platform.usercenter.verify.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog
import com.platform.usercenter.verify.R

class VerifyEditOptionFragment : DialogFragment() {
    private var listener: OptionClickListener? = null

    fun setOptionClickListener(listener: OptionClickListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // These are string resource ids, not text; getString resolves the button ids below, and
        // setTitle takes the title id directly.
        val title = requireArguments().getInt("title")
        val leftButtonTxt = requireArguments().getInt("left_btn_text")
        val rightButtonTxt = requireArguments().getInt("right_btn_text")
        val cancelable = requireArguments().getBoolean("cancelable")
        val dialogAlert = CustomAlertDialog(requireContext())
        dialogAlert.setTitle(title)
        dialogAlert.setCancelable(cancelable)
        // DialogFragment applies its own isCancelable to the dialog after creating it, so without
        // this line its default of true would override the setCancelable call above.
        isCancelable = cancelable
        // With no listener set, a click reaches no callback.
        dialogAlert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(leftButtonTxt)) { _: DialogInterface?, _: Int ->
            listener?.onLeftBtnClick()
        }
        dialogAlert.setButton(DialogInterface.BUTTON_POSITIVE, getString(rightButtonTxt)) { _: DialogInterface?, _: Int ->
            listener?.onRightBtnClick()
        }
        return dialogAlert
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OptionClickListener {
        fun onLeftBtnClick()
        fun onRightBtnClick()
    }

    /**
     * Applies the module's alert dialog style to NearAlertDialog.
     */
    class CustomAlertDialog(context: Context) : NearAlertDialog(context, R.style.VerifyColorAlertDailogStyle)

    companion object {
        private val TAG = "VerifyFragment"

        fun getLogTag():String{
            return TAG
        }

        /**
         * The return type is nullable, but this method always returns a new fragment.
         */
        fun newInstance(title: Int, leftBtnTxt: Int, rightBtnTxt: Int, cancelable: Boolean): VerifyEditOptionFragment? {
            val args = Bundle()
            val fragment = VerifyEditOptionFragment()
            args.putInt("title", title)
            args.putInt("left_btn_text", leftBtnTxt)
            args.putInt("right_btn_text", rightBtnTxt)
            args.putBoolean("cancelable", cancelable)
            fragment.arguments = args
            return fragment
        }
    }
}
