/*
 * Compound password field that inflates a layout holding an edit text, a visibility check box and
 * a clear button into this ConstraintLayout, then wires them together. The check box chooses
 * whether the text is shown or masked. Focus decides whether the clear button is visible, and XML
 * attributes set the top hint and enabled state. Callers read and shape the input through the
 * public methods, which forward to the inner edit text.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.account.R;

/**
 * 密码框输入， 左密码输入，有提示符
 *
 */
public class AccountPassWordEditText extends ConstraintLayout {

    private void bindViews(View view) {


        passwordEdit = view.findViewById(R.id.account_login_password_input_edit);
        hidePasswordCheckBox = view.findViewById(R.id.account_login_hint_password_cbox);
        clearButton = view.findViewById(R.id.account_login_password_clear_iv);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as the parent attaches the layout. bindViews must run before
        // setListeners and applyAttributes, because both use the fields it sets.
        View rootView = ViewGroup.inflate(getContext(), R.layout.layout_account_login_password_edit, this);
        bindViews(rootView);
        setListeners();

        applyAttributes(context, attrs);
    }

    private void setListeners() {
        hidePasswordCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onPasswordVisibilityChanged(buttonView, isChecked));
        // Text password variation keeps the keyboard in password mode; visibility is still driven
        // by the transformation method below.
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The starting transformation follows the check box state set by the layout, matching what
        // onPasswordVisibilityChanged would pick: checked shows plain text and unchecked shows
        // dots.
        if (hidePasswordCheckBox.isChecked()) {
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordEdit.setOnFocusChangeListener(getOnFocusListener());
        clearButton.setOnClickListener(v -> onClearClicked(v));

    }

    /**
     * The clear button is hidden when focus leaves and shown again when focus returns.
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            clearButton.setVisibility(GONE);
        } else {
            clearButton.setVisibility(VISIBLE);
        }
    }

    private void onPasswordVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //显示密码
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 隐藏密码
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // After the transformation method is swapped, the caret moves to the end of any text, so
        // with 8 characters it goes to offset 8. Empty text skips this step.
        Editable etable = passwordEdit.getEditableText();
        if (!TextUtils.isEmpty(etable)) {
            setSelection(etable.length());
        }
    }

    private View.OnFocusChangeListener getOnFocusListener() {
        return (v, hasFocus) -> onFocusChanged(v, hasFocus);
    }

    private void onClearClicked(View view) {
        passwordEdit.setText("");
    }

    /**
     * apply input_hint and input_enable
     *
     * @param context context
     * @param attrs   attrs
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        // The one-argument constructor passes null, so the edit text keeps its layout defaults for
        // hint and enabled state.
        if (attrs == null) {
            return;
        }
        final TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.InputView);
        final String text = a.getString(R.styleable.InputView_input_hint);
        // An absent or empty hint leaves the current top hint unchanged.
        if (!TextUtils.isEmpty(text)) {
            passwordEdit.setTopHint(text);
        }
        // Enabled defaults to true when the attribute is not given.
        final boolean enable = a.getBoolean(R.styleable.InputView_input_enable, true);
        passwordEdit.setEnabled(enable);
        a.recycle();
    }

    public void addTextWatcher(final TextWatcher textWatcher) {
        passwordEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Leading and trailing whitespace is trimmed, so "  abc " gives "abc". Null or empty text
     * gives an empty string.
     */
    public String getInputContent() {
        Editable editable = passwordEdit.getText();
        if (!TextUtils.isEmpty(editable)) {
            return editable.toString().trim();
        }
        return "";
    }

    public NearEditText getPasswordEdit() {
        return passwordEdit;
    }

    public void setMaxLength(int max) {
        // Any filters already on the edit text are replaced by this single length filter, so the
        // text is capped at max characters.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(max);
        passwordEdit.setFilters(filterArray);
    }

    /**
     * The selected state goes to the edit text only. super is not called, so this layout's own
     * selected state stays as it was.
     */
    @Override
    public void setSelected(boolean selected) {
        passwordEdit.setSelected(selected);
    }

    public void setSelection(int offset) {
        passwordEdit.setSelection(offset);
    }

    /**
     * Inner edit text that the public accessors forward to, assigned by bindViews during
     * construction.
     */
    private NearEditText passwordEdit;

    /**
     * toggles password visibility
     */
    private CheckBox hidePasswordCheckBox;

    /**
     * clear button
     */
    private ImageButton clearButton;


    public AccountPassWordEditText(Context context) {
        super(context);
        initView(context, null);
    }

    public AccountPassWordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
}
