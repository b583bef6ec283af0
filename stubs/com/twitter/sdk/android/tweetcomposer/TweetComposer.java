// Stand-in for twitter tweet-composer (TweetComposer.Builder): not served by Maven Central; only the members this app calls.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;

/** Composes a tweet: text, link and image go into a web intent (twitter.com/intent/tweet) that show() starts. */
public class TweetComposer {

    public static class Builder {
        private final Context context;
        private String text;
        private URL url;
        private Uri imageUri;

        public Builder(Context context) {
            if (context == null) throw new IllegalArgumentException("Context must not be null.");
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public Intent createIntent() {
            Uri.Builder uri = Uri.parse("https://twitter.com/intent/tweet").buildUpon();
            if (!TextUtils.isEmpty(text)) uri.appendQueryParameter("text", text);
            if (url != null) uri.appendQueryParameter("url", url.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
            if (imageUri != null) intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            return intent;
        }

        public void show() {
            Intent intent = createIntent();
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
