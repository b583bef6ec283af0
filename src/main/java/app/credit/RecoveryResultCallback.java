/*
 * Adapts IResultCallback to a RecoveryObserver, passing loading progress and failure codes through
 * unchanged.
 */
package app.credit;

import com.platform.usercenter.credits.ui.observer.RecoveryObserver;
import com.platform.usercenter.member.mba.IResultCallback;

public class RecoveryResultCallback implements IResultCallback {

    public final RecoveryObserver observer;

    public RecoveryResultCallback(RecoveryObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onLoading(int progress, String extData) {
        observer.onLoading(progress, extData);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFail(int error, String extData) {
        observer.onFail(error, extData);
    }

}
