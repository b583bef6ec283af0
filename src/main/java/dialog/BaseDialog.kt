package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog laid out from its data-binding layout (layoutId), sized windowWidth x windowHeight; subclasses set up
 * their views in initView, which runs once the binding exists.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    abstract val layoutId: Int

    abstract val windowWidth: Int

    abstract val windowHeight: Int

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        window?.setLayout(windowWidth, windowHeight)
        initView()
    }

    open fun initView() {}
}
