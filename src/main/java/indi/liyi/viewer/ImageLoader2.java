/*
 * Abstract image loader that shows a model in an ImageView and reports start, progress percent,
 * success or failure through LoadCallback.
 */
package indi.liyi.viewer;

import android.widget.ImageView;

public abstract class ImageLoader2 {
    public abstract void displayImage(Object model, ImageView imageView, LoadCallback callback);

    public interface LoadCallback {

        void onLoadStarted(Object model);

        void onLoading(float percent);

        void onLoadSucceed(Object model);

        void onLoadFailed(Object model);
    }
}
