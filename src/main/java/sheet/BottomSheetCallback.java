package sheet;

/**
 * Callback receiving scroll data.
 */
public interface BottomSheetCallback {

    /**
     * The states are plain ints, and only 0, 1 and 2 are defined.
     */
    int EXPANDED = 0;

    int COLLAPSED = 1;

    int IDLE = 2;

    /**
     * Called with the current scroll data.
     */
    void onScrollData(int scory, int screenView, int sheetView);
}
