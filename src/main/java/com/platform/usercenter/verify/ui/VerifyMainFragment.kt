/*
 * Decides where the verification flow starts by checking the user's verification status when this
 * screen is created. The hosting activity's component injects the dependencies in onAttach, before
 * onCreate first reads either lazily created view model. Each status update is written as a
 * progress value to the activity-scoped session view model. A verified user goes to the success
 * screen with their certificate details, while an unverified user or an error goes to the
 * verification graph.
 */
package com.platform.usercenter.verify.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.platform.usercenter.appinfo.log.Logger
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.data.ProgressBean
import com.platform.usercenter.verify.data.request.CheckUserVerifyStatusBean
import com.platform.usercenter.verify.di.base.BaseInjectFragment
import com.platform.usercenter.verify.viewmodel.SessionViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModel
import javax.inject.Inject

class VerifyMainFragment : BaseInjectFragment() {

    companion object {
        private val TAG = VerifyMainFragment::class.java.simpleName
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the user token and progress state are shared with sibling
     * screens; this one is scoped to the fragment.
     */
    private val sessionViewModelLazy = activityViewModels<SessionViewModel> { viewModelFactory }
    private val verifyViewModelLazy = viewModels<VerifyViewModel> { viewModelFactory }

    private fun getVerifyViewModel(): VerifyViewModel {
        return verifyViewModelLazy.value
    }

    private fun getSessionViewModel(): SessionViewModel {
        return sessionViewModelLazy.value
    }

    /**
     * Injection has to happen here because the lateinit factory is first used when onCreate reads
     * the lazy view models.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as VerifyMainActivity).mVerifyBasicComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to the fragment's lifecycle and reads the token from the shared
        // session view model.
        getVerifyViewModel().checkVerifyStatus(getSessionViewModel().userToken)
            .observe(this, Observer { resource: Resource<CheckUserVerifyStatusBean.UserVerifyStatusResponse?> ->
                if (Resource.isSuccess(resource.status)) {
                    getSessionViewModel().result.value =
                        ProgressBean.Companion.create(R.string.NXcolor_loading_view_access_string, false, true)
                    // Success first stops the loading flag, then chooses a route from the verified
                    // state in the response.
                    if (resource.data?.isVerified()!!) {
                        Logger.info(TAG, "VerifyMainToFragmentVerifySuccess")
                        findNavController().navigate(
                            VerifyMainFragmentDirections.verifyActionFragmentVerifyMainToFragmentVerifySuccess(
                                resource.data!!.certificateStatus!!,
                                resource.data!!.realName!!,
                                resource.data!!.idNumber!!
                            )
                        )
                    } else {
                        // An unverified user enters the verification graph with the argument
                        // "auth_real", the same route the error branch uses.
                        Logger.info(TAG, "FragmentVerifyMainToNavigationVerify")
                        findNavController().navigate(
                            VerifyMainFragmentDirections.verifyActionFragmentVerifyMainToNavigationVerify(
                                "auth_real"
                            )
                        )
                    }
                } else if (Resource.isLoading(resource.status)) {
                    // Loading is the only status that passes true as the second flag; success and
                    // error both pass false.
                    getSessionViewModel().result.value =
                        ProgressBean.Companion.create(R.string.NXcolor_loading_view_access_string, true, true)
                } else if (Resource.isError(resource.status)) {
                    // On error the check does not halt the flow: it falls back to the verification
                    // route an unverified user would get.
                    getSessionViewModel().result.value =
                        ProgressBean.Companion.create(R.string.NXcolor_loading_view_access_string, false, true)
                    Logger.info(TAG, "FragmentVerifyMainToNavigationVerify")
                    findNavController().navigate(
                        VerifyMainFragmentDirections.verifyActionFragmentVerifyMainToNavigationVerify(
                            "auth_real"
                        )
                    )
                }
            })
    }
}
