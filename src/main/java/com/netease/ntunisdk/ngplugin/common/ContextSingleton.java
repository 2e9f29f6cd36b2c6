/*
 * Creates its one instance lazily on the first getInstance call and returns that same instance
 * afterwards. Callers share the initialized flag and context through it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

public final class ContextSingleton {

	public static ContextSingleton instance;

	public static ContextSingleton getInstance()
	{
		if (instance == null)
		{
			instance = new ContextSingleton();
		}
		return instance;
	}

	public boolean initialized = false;
	public Context context = null;
	
}
