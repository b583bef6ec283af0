package com.galvafen.app.core;

/**
 * Variable ids of the galvafen core bindings (the module's BR): numbered app-wide, so the same name has
 * the same id as in every other BR.
 */
public class BindingIds {
  public static final int _all = androidx.databinding.library.baseAdapters.BR._all;

  public static final int viewModel = androidx.databinding.library.baseAdapters.BR.viewModel;
}
