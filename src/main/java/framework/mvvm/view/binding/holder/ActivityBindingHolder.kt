package framework.mvvm.view.binding.holder

import android.app.Activity
import androidx.databinding.ViewDataBinding

/** The views of a page model shown by an activity. */
open class ActivityBindingHolder<B : ViewDataBinding>(val activity: Activity, val binding: B)
