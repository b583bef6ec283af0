package com.heytap.webpro.core;

/** Marker of the adapter a web fragment supplies for its loading and error views. */
public interface IStateViewAdapter {
}
