package app.callback;

/**
 * Dialog点击
 */
public interface DialogClickListener {

    /**
     * Invoked when the dialog's left button is clicked.
     */
    void leftBtnClicked();

    void rightBtnClicked();

}
