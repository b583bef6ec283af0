package webutil;

import android.content.Context;
import android.content.res.Resources;

import com.platform.usercenter.tools.ui.DensityUtil;

/** The account web activity's resources: laid out for font scale 1 (see DensityUtil). */
public final class ResourcesHelper {
    private ResourcesHelper() {
    }

    public static Resources wrap(Context context, Resources resources) {
        return DensityUtil.adjustResources(context, resources);
    }
}
