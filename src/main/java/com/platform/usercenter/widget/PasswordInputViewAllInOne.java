/*
 * Password field made from an inflated layout with an edit text and a checkbox that toggles
 * whether the password is shown. initView binds both, starts in masked mode, reserves end padding
 * and then applies hint and enabled state from XML attributes. Checking or unchecking swaps the
 * transformation method and moves the cursor to the end, and focus changes on the edit text go to
 * an optional outside listener. The remaining public methods forward input settings and reads to
 * the edit text.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.account.R;
import com.platform.usercenter.tools.ui.DensityUtil;
import com.platform.usercenter.tools.ui.ViewFinder;

public class PasswordInputViewAllInOne extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {

    /**
     * Holds the password text; most getters and setters here forward to it.
     */
    private NearEditText editInput;

    /**
     * Its checked state decides masking; setPwdVisibility changes it and onCheckedChanged reacts.
     */
    private CheckBox showPasswordCheckBox;

    private View.OnFocusChangeListener focusChangeListener = null;

    public PasswordInputViewAllInOne(Context context) {
        super(context);
        initView(context, null);
    }

    public PasswordInputViewAllInOne(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PasswordInputViewAllInOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_psw_input_view_all_in_one, this);

        editInput = (NearEditText) ViewFinder.findView(this, R.id.edit_input_content);

        showPasswordCheckBox = (CheckBox) ViewFinder.findView(this, R.id.psw_show_checkbox);
        // The listener is attached before setChecked(false), so if the checkbox starts checked,
        // unchecking it also runs onCheckedChanged.
        showPasswordCheckBox.setOnCheckedChangeListener(this);
        showPasswordCheckBox.setChecked(false);
        // The password variation sets the input type, while the transformation method below
        // decides whether characters are masked.
        editInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        if (showPasswordCheckBox.isChecked()) {
            editInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        editInput.setOnFocusChangeListener(this);

        // paddingEnd
        boolean hasPaddingEnd = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        // getPaddingEnd and setPaddingRelative need API 17, so older releases use the right edge
        // instead.
        int oldPaddingEnd = hasPaddingEnd ? editInput.getPaddingEnd() : editInput.getPaddingRight();
        // Only a field with zero end padding gets 48 dp, converted to pixels by DensityUtil, so
        // padding set in the layout is kept.
        if (oldPaddingEnd == 0) {
            int newPaddingEnd = DensityUtil.dip2px(context, 48);
            if (hasPaddingEnd) {
                editInput.setPaddingRelative(editInput.getPaddingStart(), editInput.getPaddingTop(), newPaddingEnd, editInput.getPaddingBottom());
            } else {
                editInput.setPadding(editInput.getPaddingLeft(), editInput.getPaddingTop(), newPaddingEnd, editInput.getPaddingBottom());
            }
        }

        initAttrs(context, attrs);
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        editInput.addTextChangedListener(textWatcher);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null, which leaves the layout's hint and enabled
        // state untouched.
        if (attrs == null) {
            return;
        }
        TypedArray inputViewAttrs = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        String inputHint = inputViewAttrs.getString(R.styleable.InputView_input_hint);
        if (!TextUtils.isEmpty(inputHint)) {
            editInput.setHint(inputHint);
        }

        // Defaults to enabled when input_enable is absent.
        boolean enable = inputViewAttrs.getBoolean(R.styleable.InputView_input_enable, true);
        editInput.setEnabled(enable);

        inputViewAttrs.recycle();
    }

    public String getInputContent() {
        // Trims surrounding whitespace; use getInputContentNoTrim when leading or trailing spaces
        // in the password matter.
        return editInput.getText().toString().trim();
    }

    public String getInputContentNoTrim() {
        return editInput.getText().toString();
    }

    public boolean getInputViewFoucsStatus() {
        return editInput.isFocused();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            editInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor at the end after the swap; for example, a 6-character password gets
        // selection 6.
        setSelection(editInput.getText().length());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Forwards only focus events from the edit text, which is the only view registered with
        // this listener.
        if (v.getId() == R.id.edit_input_content) {

            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(v, hasFocus);
            }
        }
    }

    public void setEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editInput.setOnEditorActionListener(onEditorActionListener);
    }

    public void setImeOptions(int imeOptions) {
        editInput.setImeOptions(imeOptions);
    }

    public void setInputEditOnTouchListener(OnTouchListener onTouchListener) {
        editInput.setOnTouchListener(onTouchListener);
    }

    public void setInputHint(int resId) {
        editInput.setHint(resId);
    }

    public void setInputText(String inputContent) {
        editInput.setText(inputContent);
    }

    public void setInputViewEnable(boolean enable) {
        editInput.setEnabled(enable);
    }

    public void setInputViewOnFocusChangeListener(View.OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    public void setMaxLenght(int maxLenght) {
        // Replaces all existing filters on the edit text with one length filter; a limit of 8
        // stops input at 8 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLenght)};
        editInput.setFilters(filters);
    }

    public void setPwdVisibility(boolean isShown) {
        // When the state changes, this runs onCheckedChanged, so masking and cursor follow.
        showPasswordCheckBox.setChecked(isShown);
    }

    @Override
    public void setSelected(boolean selected) {
        editInput.setSelected(selected);
    }

    public void setSelection(int index) {
        editInput.setSelection(index);
    }

    public void setTopHint(int resId) {
        // Resolves the string first because the top hint setter used here takes text, not a
        // resource id.
        String hint = getResources().getString(resId);
        editInput.setTopHint(hint);
    }

    public void setTypeFace(Typeface typeFace) {
        editInput.setTypeface(typeFace);
    }

    public void setInputHint(String inputHint) {
        editInput.setHint(inputHint);
    }

}
