/*
 * Integer flags for an off state (0) and an on state (1).
 */
package constants;

public class IntConstants {
    public final static int STATE_OFF = 0;
    public final static int STATE_ON = 1;
}
