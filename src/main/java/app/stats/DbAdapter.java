/*
 * Base for storage backends reached through Android content URIs; subclasses implement insert,
 * update and query against the resolver captured at construction.
 */
package app.stats;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

abstract class DbAdapter {

    private Context mContext;
    /**
     * Package-private so subclasses can issue provider calls.
     */
    ContentResolver mContentResolver;

    DbAdapter(Context context) {
        mContext = context;
        mContentResolver = mContext.getContentResolver();
    }

    abstract int insert(Uri uri, ContentValues contentValues);

    abstract int update(Uri uri, JSONObject jsonObject);

    abstract String[] query(Uri uri, int limit);
}
