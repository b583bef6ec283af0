package dialog.core.view.binding.holder

import android.app.Dialog
import androidx.databinding.ViewDataBinding

/** The views of a model shown by a dialog. */
open class DialogBindingHolder<B : ViewDataBinding>(val dialog: Dialog, val binding: B)
