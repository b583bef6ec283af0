/*
 * Declares a deprecated base for sync tasks whose constructor and run do nothing; subclasses
 * supply the reset, stop, sync and start steps, and cloning always fails.
 */
package com.heytap.tbl.webkit;

import android.content.Context;

@Deprecated
abstract class AbstractSyncTask implements Runnable {
	
	protected AbstractSyncTask(Context context, String loggerTag) {
		
	}

	@Override
	public void run() {
	
	}

	public abstract void resetSync();

	public abstract void stopSync();

	public abstract void sync();

	public abstract void startSync();

	@Override
	protected Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException("doesn't implement Cloneable");
	}
}
