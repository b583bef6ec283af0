/*
 * Events the newbie dialog reports: button click, close, scroll direction and dismissal.
 */
package com.heytap.store.home.component.newbiedialog;

public interface NewbieDialogCallback {
    void onClick();
    void onClose();
    void onScroll(boolean isUp);
    void onDismiss();

}
