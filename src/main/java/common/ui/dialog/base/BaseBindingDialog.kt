package common.ui.dialog.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose content is a data-binding layout (layoutId), sized windowWidth x windowHeight;
 * subclasses wire their views in setupViews, once the binding exists.
 */
abstract class BaseBindingDialog<T : ViewDataBinding>(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId) {

    lateinit var binding: T
        private set

    abstract val layoutId: Int
    abstract val windowWidth: Int
    abstract val windowHeight: Int

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        setContentView(binding.root)
        window?.setLayout(windowWidth, windowHeight)
        setupViews()
    }
}
