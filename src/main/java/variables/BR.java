package variables;

/**
 * Variable ids for binding code, numbered app-wide: the same name has the same id in every BR.
 * _all is 0 and the named variables count up from 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int dialog = 2;

  public static final int entity = 3;

  public static final int util = 4;

  public static final int view = 5;

  public static final int alt = 6;

  public static final int item = 7;

  public static final int model = 8;

  public static final int newBieView = 9;

  public static final int promotion = 10;

  public static final int viewModel = 11;
}
