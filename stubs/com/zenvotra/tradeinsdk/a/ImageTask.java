// Stand-in for the absent trade-in SDK (com.zenvotra.tradeinsdk): not in the tree, not served by Maven; only the members its screens call.
package com.zenvotra.tradeinsdk.a;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture from a URL into an image view (through Glide). */
public class ImageTask {
    private final ImageView view;

    public ImageTask(ImageView view) {
        this.view = view;
    }

    public void execute(String url) {
        if (view != null) Glide.with(view).load(url).into(view);
    }
}
