/*
 * One-shot reaction to the panel's first size change after the follow-hand layout: it repositions
 * with the new measured size, makes the decor view visible (0 is View.VISIBLE), then clears the
 * listener so later resizes don't move the popup.
 */
package app.popup;

import com.coui.appcompat.dialog.widget.COUIAlertDialogMaxLinearLayout;

class PopupSizeChangeListener implements COUIAlertDialogMaxLinearLayout.a_2 {
    final PopupLayoutCallback outer;

    public void onSizeChange(int left, int top, int right, int bottom) {
        PopupLayoutCallback secCallback = this.outer;
        PopupWindowHelper.positionPopup(secCallback.window, secCallback.view, secCallback.point, secCallback.point2);
        this.outer.window.getDecorView().setVisibility(0);
        PopupWindowHelper.setSizeChangeListener(this.outer.window, (COUIAlertDialogMaxLinearLayout.a_2) null);
    }

    PopupSizeChangeListener(PopupLayoutCallback secCallback) {
        this.outer = secCallback;
    }
}
