/*
 * An icon button with a dot badge. The icon comes from the msgSrc attribute, with a bell drawable
 * as the fallback. The dot follows an ObservableBoolean: a callback registered in init sets the
 * dot view to VISIBLE or GONE, and setDotNum turns a count into that boolean. ObservableBoolean
 * notifies only when its value changes, so the dot keeps its layout-defined visibility until the
 * first change.
 */
package com.heytap.store.businessbase.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.heytap.store.base.R
import app.databinding.ButtonDotBinding

class MsgButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this ConstraintLayout as its content.
     */
    val binding: ButtonDotBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.msg_button_account,this,true)
    val iconRes = ObservableInt()
    var dotVisibility : ObservableBoolean = ObservableBoolean(false)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.msgView)
        // Falls back to the bell drawable when the attribute is absent.
        iconRes.set(typedArray.getResourceId(R.styleable.msgView_msgSrc, R.drawable.ic_bell_ht))
        typedArray.recycle()

        // iconRes is read only here; a later setImageResource call changes the image but leaves
        // iconRes as it was.
        binding.ivIcon.setImageResource(iconRes.get())
        observeDotVisibility()
    }

    private fun setDotVisibility(num:Int){
        // Example: setDotNum(3) sets true and the dot shows; 0 or any negative count sets false
        // and the dot is gone.
        if (num > 0){
            dotVisibility.set(true)
        }else{
            dotVisibility.set(false)
        }
    }

    private fun observeDotVisibility() {
        dotVisibility.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (dotVisibility.get()) {
                    binding.ivDot.visibility = View.VISIBLE
                } else {
                    binding.ivDot.visibility = View.GONE
                }
            }
        })
    }

    private fun getDotView():AppCompatTextView{
        val ivDot = binding.ivDot
        return ivDot
    }

    fun setDotNum(num: Int) {
        setDotVisibility(num)
    }

    fun setImageResource(resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    companion object

}
