/*
 * Maps the screen width in dp to a layout grid of 4, 8 or 12 columns and derives column width and
 * edge offsets from it. From 840 dp there are 12 columns, from 600 dp 8, and below that 4. Every
 * grid uses a 16 dp outer margin and an 8 dp gap between columns. getGridWidth and
 * getScreenEdgeDistance use the application context for part of their work; the other methods use
 * the context passed in.
 */
package com.platform.usercenter.support.util;

import android.content.Context;

import com.platform.usercenter.BaseApp;
import com.platform.usercenter.tools.ui.DisplayUtil;

public class ScreenAdapterUtil {

    public static final int SCREEN_SMALL = 360;
    public static final int SCREEN_MEDIUM = 600;
    public static final int SCREEN_EXPANDED = 840;

    public static final int COLUMN_EXPANDED = 12;
    public static final int COLUMN_MEDIUM = 8;
    public static final int COLUMN_DEFAULT = 4;

    public static final int GRID_12_FRAME_WIDTH = 16;
    public static final int GRID_12_SPACE = 8;

    public static final int GRID_8_FRAME_WIDTH = 16;
    public static final int GRID_8_SPACE = 8;

    public static final int GRID_4_FRAME_WIDTH = 16;
    public static final int GRID_4_SPACE = 8;

    /**
     * @param context
     * @return boolean
     */
    public static boolean isGridLeast12(Context context) {
        return getGridColumns(context) >= 12;
    }

    /**
     * @param context
     * @return boolean
     */
    public static boolean isGridLeast8(Context context) {
        return getGridColumns(context) >= 8;
    }

    public static boolean isGridLeast4(Context context) {
        // Unlike the other isGridLeast methods, this does not use getGridColumns: it is true only
        // for widths below 360 dp.
        return context.getResources().getConfiguration().screenWidthDp < SCREEN_SMALL;
    }

    /**
     * @param context
     * @return int
     */
    public static int getGridColumns(Context context) {
        int screenWidth = context.getResources().getConfiguration().screenWidthDp;
        if (screenWidth >= SCREEN_EXPANDED) {
            return COLUMN_EXPANDED;
        } else if (screenWidth >= SCREEN_MEDIUM) {
            return COLUMN_MEDIUM;
        } else {
            return COLUMN_DEFAULT;
        }
    }

    /**
     * @param columns
     * @return int
     */
    public static int getFrameWidth(int columns) {
        int frameSpace = 0;
        // Any column count other than 12 or 8 falls into the 4-column values, so an unexpected
        // count still yields a margin.
        if (columns == COLUMN_EXPANDED) {
            frameSpace = GRID_12_FRAME_WIDTH;
        } else if (columns == COLUMN_MEDIUM) {
            frameSpace = GRID_8_FRAME_WIDTH;
        } else {
            frameSpace = GRID_4_FRAME_WIDTH;
        }
        return frameSpace;
    }

    /**
     * @param columns
     * @return int
     */
    public static int getGridSpace(int columns) {
        int space = 0;
        if (columns == COLUMN_EXPANDED) {
            space = GRID_12_SPACE;
        } else if (columns == COLUMN_MEDIUM) {
            space = GRID_8_SPACE;
        } else {
            space = GRID_4_SPACE;
        }
        return space;
    }

    /**
     * @return int
     */
    public static int getGridWidth() {
        Context context = BaseApp.mContext;
        int columns = getGridColumns(context);
        int frameSpace = getFrameWidth(columns);
        int gridSpace = getGridSpace(columns);
        // Example: 900 dp gives 12 columns and (900 - 32 - 88) / 12 = 65 dp. Integer division
        // drops the remainder: 700 dp with 8 columns gives 612 / 8 = 76.
        return (context.getResources().getConfiguration().screenWidthDp - frameSpace * 2 - gridSpace * (columns - 1)) / columns;
    }

    /**
     * 屏幕边缘到内容起始位置的偏移距离(dp)
     *
     * @param leftViewTop 8栅格时是否额外偏移一个栅格
     * @return int
     */
    public static int getScreenEdgeDistanceByDp(Context context, boolean leftViewTop) {
        int columns = getGridColumns(context);
        int frameSpace = getFrameWidth(columns);
        int gridSpace = getGridSpace(columns);
        int gridWidth = (context.getResources().getConfiguration().screenWidthDp - frameSpace * 2 - gridSpace * (columns - 1)) / columns;
        int replaceGrid = getEffectiveGridWidthCount(columns, leftViewTop);

        // Margin plus the skipped columns and their gaps. Example: 900 dp skips 2 columns, giving
        // 16 + 130 + 16 = 162 dp. 700 dp with leftViewTop skips 1, giving 16 + 76 + 8 = 100 dp.
        // Without leftViewTop, or on a 4-column screen, the result is just 16 dp.
        return frameSpace + gridWidth * replaceGrid + replaceGrid * gridSpace;
    }

    /**
     * @param columns
     * @param leftViewTop
     * @return
     */
    private static int getEffectiveGridWidthCount(int columns, boolean leftViewTop) {
        int replaceGrid = 0;
        // 12 columns always skip two, 8 columns skip one only when leftViewTop is set, and 4
        // columns skip none.
        if (columns == COLUMN_EXPANDED) {
            replaceGrid = 2;
        } else if (columns == COLUMN_MEDIUM) {
            if (leftViewTop) {
                replaceGrid = 1;
            } else {
                replaceGrid = 0;
            }
        }
        return replaceGrid;
    }


    /**
     * 屏幕边缘到内容起始位置的偏移距离(px)
     *
     * @param leftViewTop 8栅格时是否额外偏移一个栅格
     * @return int
     */
    public static int getScreenEdgeDistance(Context context, boolean leftViewTop) {
        // The dp width comes from the given context, but the conversion to pixels uses the
        // application context.
        return DisplayUtil.dip2px(BaseApp.mContext, getScreenEdgeDistanceByDp(context, leftViewTop));
    }

}
