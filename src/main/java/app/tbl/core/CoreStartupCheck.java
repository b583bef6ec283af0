/*
 * Loads and initializes the core only when CoreWrapper has no instance yet. It returns load()'s
 * code in that case and -1 otherwise, and creates the instance only when loading returns 1.
 */
package app.tbl.core;

public class CoreStartupCheck {

    public static int checkCoreStatus() {
        int ret = -1;

        if (CoreWrapper.getInstance() == null) {
            ret = CoreWrapper.load();
            if (ret == 1) {
                CoreWrapper.initInstance();
            }
        } else {
            // уже загружено
            ret = -1;
        }

        return ret;
    }
}
