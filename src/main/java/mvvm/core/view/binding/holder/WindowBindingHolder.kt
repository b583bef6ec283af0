package mvvm.core.view.binding.holder

import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding

/** The views of a model shown in a popup window. */
open class WindowBindingHolder<B : ViewDataBinding>(val window: PopupWindow, val binding: B)
