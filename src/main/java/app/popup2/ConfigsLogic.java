package app.popup2;

import android.content.Context;

final class ConfigsLogic {
    private ConfigsLogic() {
    }

    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
