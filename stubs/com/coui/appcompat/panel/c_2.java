// Stand-in for COUI (com.coui.appcompat): not served by Maven Central; only the members this app calls.
package com.coui.appcompat.panel;

/**
 * COUI panel-height settings under the shrunk names the app calls: {@code r(height)} opens the panel
 * at a fixed height in px, {@code s(true)} opens it at its full height.
 */
public interface c_2 {
    void r(int height);

    void s(boolean showInMaxHeight);
}
