package br;

/**
 * Variable ids of the base module's binding layouts (app.databinding); 0 is reserved for "all
 * properties".
 */
public class BR2 {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int dialog = 2;

  public static final int entity = 3;

  public static final int messageContent = 4;

  public static final int viewModel = 5;
}
