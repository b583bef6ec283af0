/*
 * Reports the SDK version as the decimal string of a fixed integer.
 */
package app.tbl.core;

public class SdkVersion {
  public static String getSdkVersion() {
    return String.valueOf(200041);
  }
}
