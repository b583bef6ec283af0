/*
 * Shows the verified real name and ID number from the navigation arguments. Its toolbar arrow and
 * system back both finish the hosting activity. A settings menu item, guarded by ClickThrottle
 * against rapid repeat taps, opens a dialog. The dialog's neutral button navigates onward with
 * "auth_clear" as the action argument, and its negative button only dismisses it. onViewCreated
 * wires the toolbar and menu before filling the two text fields.
 */
package com.platform.usercenter.verify.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.nearx.uikit.widget.dialog.AlertDialog
import com.heytap.nearx.uikit.widget.dialog.NearAlertDialog
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.tools.ui.DensityUtil
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.utils.ClickThrottle

class VerifySuccessFragment : Fragment() {

    /**
     * Holds no state, so one shared object serves every dialog; it only dismisses the dialog it is
     * called on.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    companion object {
        private val TAG = VerifySuccessFragment::class.java.simpleName
    }

    /**
     * Built from the activity each time the menu item is accepted. The neutral handler dismisses
     * the dialog before navigating, so it does not stay open over the next screen.
     */
    private fun showRemoveDialog() {
        val activity = requireActivity()
        val builder: AlertDialog.Builder = NearAlertDialog.Builder(activity)
        builder.setDeleteDialogOption(2)
        builder.setWindowGravity(80)
        builder.setNeutralButton(R.string.ac_vefity_auth_remove_realname_info) { dialog, which ->
            dialog.dismiss()
            val directions = VerifySuccessFragmentDirections.verifyActionFragmentVerifySuccessToNavigationVerify("auth_clear")
            findNavController().navigate(directions)
        }
        builder.setNegativeButton(DensityUtil.getString(requireActivity(), R.string.cancel), DismissClickListener)
        builder.create().show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner and enabled from the start, so back
        // always closes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.d(TAG, "onCreateView")
        return inflater.inflate(R.layout.verify_fragment_verify_real_name_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NearToolbar>(R.id.toolbar).setTitle(R.string.ac_vefity_auth_realname_title)
        requireView().findViewById<NearToolbar>(R.id.toolbar).setNavigationIcon(R.drawable.verify_color_actionbar_back_white)
        requireView().findViewById<NearToolbar>(R.id.toolbar).setNavigationOnClickListener { requireActivity().finish() }
        requireView().findViewById<NearToolbar>(R.id.toolbar).inflateMenu(R.menu.verify_menu_realname)
        // Returns true only when the setting item was handled. A throttled fast click or any other
        // item returns false, so the toolbar treats it as unhandled.
        requireView().findViewById<NearToolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.setting && !ClickThrottle.isFastClick()) {
                showRemoveDialog()
                return@setOnMenuItemClickListener true
            }
            false
        }
        // requireArguments throws if the fragment was started without arguments.
        val args = VerifySuccessFragmentArgs.fromBundle(requireArguments())
        requireView().findViewById<TextView>(R.id.fus_et_name).setText(args.realName)
        requireView().findViewById<TextView>(R.id.fus_et_idcard).setText(args.idNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
