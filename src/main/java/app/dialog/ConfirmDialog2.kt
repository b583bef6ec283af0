/*
 * A confirmation dialog with a title, tip text and left and right buttons, whose texts and click
 * handlers can be set before or after the dialog builds its views. Each setter stores its value in
 * a field and, once onCreate has found the views, also writes it straight to the view. onCreate
 * sets the layout, then initViews copies the stored values in, then bindClicks wires the buttons.
 * show dims the window background to 0.7 alpha and dismiss restores it to 1.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.heytap.store.base.R
import com.heytap.store.businessbase.utils.BackgroundAlphaUtils

/**
 * 带标题、提示文字和左右两个按钮的确认弹窗。
 */
class ConfirmDialog2(context: Context) : Dialog(context) {

    /**
     * Kept so a title set before onCreate is applied later; an empty title hides the title view.
     */
    private var title: String = ""
    private lateinit var titleTv: TextView

    private var tip: String = ""
    private lateinit var tipTv: TextView

    private var leftText: String = ""
    private lateinit var leftButton: TextView
    /**
     * Read when the button is clicked, not when it is bound, so replacing it later still takes
     * effect. A null handler makes the click do nothing, and no button closes the dialog unless
     * its handler does.
     */
    private var leftClick: (() -> Unit)? = null

    private var rightText: String = ""
    private lateinit var rightButton: TextView
    private var rightClick: (() -> Unit)? = null

    private fun initViews() {
        titleTv = findViewById(R.id.dialog_title) as TextView
        // Goes through setTitle so that an empty title hides the view. titleTv is assigned just
        // above, so the initialization check in setTitle passes here.
        setTitle(title)
        tipTv = findViewById(R.id.dialog_text) as TextView
        tipTv.text = tip

        leftButton = findViewById(R.id.left_button) as TextView
        leftButton.text = leftText

        rightButton = findViewById(R.id.right_button) as TextView
        rightButton.text = rightText
    }

    private fun bindClicks() {
        leftButton.setOnClickListener {
            leftClick?.invoke()
        }

        rightButton.setOnClickListener {
            rightClick?.invoke()
        }
    }

    fun setLeftButton(text: String, block: (() -> Unit)?) {
        this.leftText = text

        // Before onCreate the button is not bound yet, so only the field is saved and initViews
        // applies it.
        if (::leftButton.isInitialized) leftButton.text = text
        leftClick = block
    }

    fun setRightButton(text: String, block: (() -> Unit)?) {
        this.rightText = text
        if (::rightButton.isInitialized) rightButton.text = text
        rightClick = block
    }

    fun setTip(tips: String) {
        tip = tips
        if (::tipTv.isInitialized) tipTv.text = tips
    }

    fun setTitle(text: String) {
        title = text
        // Until the views exist, only the field changes.
        if (::titleTv.isInitialized) {
            if (text.isEmpty()) {
                titleTv.visibility = View.GONE
            } else {
                titleTv.text = text
                titleTv.visibility = View.VISIBLE
            }
        }
    }

    override fun dismiss() {
        // The background alpha is restored before the dialog closes, so the screen is not left
        // dimmed.
        BackgroundAlphaUtils.setBackgroundAlpha(context, 1f)
        super.dismiss()
    }

    override fun show() {
        BackgroundAlphaUtils.setBackgroundAlpha(context, 0.7f)
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: views can be found only after the layout is set, and bindClicks uses the
        // buttons that initViews assigns.
        setContentView(R.layout.base_confirm_dialog_layout)
        initViews()
        bindClicks()
    }
}
