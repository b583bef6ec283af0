/*
 * Base for diffable list items that reports content changes as a Bundle payload and supplies
 * identity keys for matching.
 */
package weldetec;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.silencedut.diffadapter.b_2;

import java.util.HashSet;
import java.util.Set;

/**
 * 可在 diff 时生成描述内容变化的 payload，并提供用于去重的标识集合。
 */
public abstract class WeldeTecItem<T extends WeldeTecItem> implements b_2 {
    private Bundle payload = new Bundle();
    private Set<Object> keys = new HashSet<>();

    @NonNull
    public final Bundle buildPayload(@NonNull T newItem) {
        // The same Bundle is cleared and reused on every call, so a returned payload is
        // overwritten by the next call.
        payload.clear();
        fillPayload(newItem, payload);
        return payload;
    }

    /**
     * 比较对象是否相同，如有不同，可以利用Bundle记录变化
     */
    public void fillPayload(@NonNull T newItem, @NonNull Bundle payload) {

    }

    /**
     * 比较对象是否相同
     */
    public abstract boolean hasSameContent(@NonNull T newItem);


    @NonNull
    public final Set<Object> getKeys() {
        // Adds to a set that is kept between calls; the HashSet ignores a repeated identity.
        addIdentityKey(keys);
        return keys;
    }

    public void addIdentityKey(@NonNull Set<Object> identitySet) {
        identitySet.add(getIdentity());
    }

    @NonNull
    public abstract Object getIdentity();

}
