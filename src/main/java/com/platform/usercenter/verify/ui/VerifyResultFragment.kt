/*
 * Shows the outcome of a real-name verification or removal step, chosen by a result type read from
 * the fragment's navigation arguments. Once the view exists, onViewCreated sets up the toolbar and
 * calls showResult. showResult starts from default success texts and image, overrides them per
 * result type, and then writes them to the views. For a failed verification it parses an error
 * JSON from the arguments; if that data holds current bindings, they go to a private adapter whose
 * view holders show each account's avatar and name. The toolbar arrow, system back and the confirm
 * button all finish the hosting activity rather than popping a back stack.
 */
package com.platform.usercenter.verify.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.nearx.uikit.widget.NearRecyclerView
import com.heytap.nearx.uikit.widget.NearToolbar
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.tools.datastructure.Lists
import com.platform.usercenter.verify.R
import com.platform.usercenter.ac.utils.JsonUtils
import com.platform.usercenter.verify.data.AuthResultType
import com.platform.usercenter.verify.data.request.VerifyRealNameBean
import com.platform.usercenter.verify.ui.widget.AvatarLoader
import com.platform.usercenter.verify.ui.widget.VerifySuitableFontButton

class VerifyResultFragment : Fragment() {

    companion object {
        private val TAG = VerifyResultFragment::class.java.simpleName
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    /**
     * Needs the inflated view, since every branch and the final writes go through requireView();
     * it is only called from onViewCreated. The three vars hold defaults that AUTH_SUCCESS and any
     * unmatched type keep unchanged. For example, REMOVE_AUTH_INFO_SUCCESS keeps the success image
     * and the complete button but swaps the message and the toolbar title.
     */
    private fun showResult() {
        val args = VerifyResultFragmentArgs.fromBundle(requireArguments())
        val type = args.type
        var message = R.string.ac_vefity_auth_complete_realname_auth
        var btnText = R.string.complete
        var image = R.drawable.verify_icon_register_successed
        when (type) {
            AuthResultType.AUTH_SUCCESS -> {
                Logger.d(TAG, "showAuthSuccess")
                // The secondary message line is hidden here because only the failure branches give
                // it text.
                requireView().findViewById<TextView>(R.id.fas_tv_auth_message).visibility = View.GONE
            }
            AuthResultType.AUTH_FAIL -> {
                Logger.d(TAG, "showAuthFail")
                message = R.string.ac_vefity_auth_fail
                requireView().findViewById<TextView>(R.id.fas_tv_auth_message).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.fas_tv_auth_message).setText(R.string.ac_vefity_auth_fail_bind_other_account)
                btnText = R.string.ac_ui_uc_confirm
                image = R.drawable.auth_icon_failed
                //显示绑定列表
                val authErrorData = JsonUtils.fromJson(args.authError, VerifyRealNameBean.AuthErrorData::class.java)
                showBindingList(authErrorData)
            }
            AuthResultType.REMOVE_AUTH_INFO_SUCCESS -> {
                Logger.d(TAG, "showRemoveAuthInfoSuccess")
                // This overrides the title set in onViewCreated, which works only because
                // onViewCreated sets its title before calling showResult.
                requireView().findViewById<NearToolbar>(R.id.toolbar).setTitle(R.string.ac_vefity_auth_title_remove_realname)
                message = R.string.ac_vefity_auth_success_remove_heytap_info
                requireView().findViewById<TextView>(R.id.fas_tv_auth_message).visibility = View.GONE
            }
            AuthResultType.REMOVE_AUTH_INFO_FAIL_DEVELOPER -> {
                Logger.d(TAG, "showRemoveAuthInfoFailDev")
                message = R.string.ac_vefity_auth_fail_remove_realname
                requireView().findViewById<TextView>(R.id.fas_tv_auth_message).visibility = View.VISIBLE
                btnText = R.string.ac_vefity_back
                image = R.drawable.auth_icon_failed
                val authMsg = getString(R.string.ac_vefity_fail_message_developer)
                requireView().findViewById<TextView>(R.id.fas_tv_auth_message).text = authMsg
            }
            // Every branch shares the one click listener set after the when, so the button text is
            // the only per-type difference for the button.
            AuthResultType.REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE -> {
                Logger.d(TAG, "showRemoveAuthInfoFailUnBindMobile")
                message = R.string.ac_vefity_auth_fail_remove_realname
                requireView().findViewById<TextView>(R.id.fas_tv_auth_message).visibility = View.VISIBLE
                btnText = R.string.ac_vefity_go_to_bind
                requireView().findViewById<TextView>(R.id.fas_tv_auth_message).setText(R.string.ac_vefity_auth_fail_message_unbind_mobile)
                image = R.drawable.auth_icon_failed
            }
            else -> {
            }
        }

        requireView().findViewById<TextView>(R.id.fas_tv_auth_result).setText(message)
        requireView().findViewById<ImageView>(R.id.fas_iv_auth_img).setImageResource(image)

        requireView().findViewById<VerifySuitableFontButton>(R.id.fas_btn_confirm).setText(btnText)
        // In every case the confirm button closes the whole activity.
        requireView().findViewById<VerifySuitableFontButton>(R.id.fas_btn_confirm).setOnClickListener { finishActivity() }
    }

    /**
     * Returns without touching the recycler view when the data is null or has no current bindings,
     * so the list stays without an adapter. Otherwise it sets a fixed size and a vertical linear
     * layout, then attaches an adapter that is filled before it is attached.
     */
    private fun showBindingList(authErrorData: VerifyRealNameBean.AuthErrorData?) {
        if (authErrorData == null || Lists.isNullOrEmpty(authErrorData.currentBinding)) {
            return
        }
        Logger.d(TAG, "errorData:$authErrorData")
        requireView().findViewById<NearRecyclerView>(R.id.fas_recyclerview).setHasFixedSize(true)
        requireView().findViewById<NearRecyclerView>(R.id.fas_recyclerview).layoutManager = LinearLayoutManager(requireActivity())
        val adapter = BindingListAdapter()
        adapter.setItems(authErrorData.currentBinding)
        requireView().findViewById<NearRecyclerView>(R.id.fas_recyclerview).adapter = adapter
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is passed as lifecycle owner so the callback is dropped with it; enabled
        // from the start, it makes back finish the activity instead of any default navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivity()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verify_fragment_verify_real_name_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<NearToolbar>(R.id.toolbar).setTitle(R.string.ac_vefity_auth_realname_title)
        requireView().findViewById<NearToolbar>(R.id.toolbar).setNavigationIcon(R.drawable.verify_color_actionbar_back_white)
        requireView().findViewById<NearToolbar>(R.id.toolbar).setNavigationOnClickListener { finishActivity() }
        showResult()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Keeps its own list; setItems replaces all contents and refreshes the whole list at once.
     */
    private class BindingListAdapter : RecyclerView.Adapter<BindingViewHolder>() {
        private val items: MutableList<VerifyRealNameBean.AuthCurrentBinding> = Lists.newArrayList()

        override fun onBindViewHolder(bindInfoViewHolder: BindingViewHolder, i: Int) {
            if (i >= 0) {
                bindInfoViewHolder.bind(items[i])
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BindingViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_verify_bind_info, viewGroup, false)
            return BindingViewHolder(view)
        }

        /**
         * A null list leaves the adapter with zero items.
         */
        fun setItems(list: List<VerifyRealNameBean.AuthCurrentBinding>?) {
            items.clear()
            if (list != null) {
                items.addAll(list)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Looks up its two child views once at construction, so bind only has to set data.
     */
    private class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var avatarView: ImageView? = null
        private var accountView: TextView? = null

        init {
            bindViews(itemView)
        }

        private fun bindViews(view: View) {
            avatarView = view.findViewById(R.id.aibi_iv_avatar)
            accountView = view.findViewById(R.id.aibi_tv_account)
        }

        fun bind(authCurrentBinding: VerifyRealNameBean.AuthCurrentBinding) {
            AvatarLoader.load(avatarView, authCurrentBinding.avatarUrl)
            // The non-null assertion means the item layout must contain aibi_tv_account or binding
            // throws; avatarView is handed to AvatarLoader without a check.
            accountView!!.text = authCurrentBinding.accountName
        }
    }

}
