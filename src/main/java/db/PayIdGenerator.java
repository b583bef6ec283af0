package db;

import android.content.Context;

import java.util.UUID;

/** Makes the id of one payment: the paying app's package with a random unique part. */
public class PayIdGenerator {
    public String createPayId(Context context) {
        return context.getPackageName() + "_" + UUID.randomUUID().toString().replace("-", "");
    }
}
