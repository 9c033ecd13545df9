/*
 * Wraps android.util.Log so that one public flag turns all logging on or off. Each method logs
 * only while isDebug is true. The one-argument overloads write under a fixed tag at the level
 * their name suggests. The Class and class-name overloads use that name as the tag.
 */
package com.brivirix.suclean.utils;

import android.util.Log;

public class L {
	/**
	 * Tag used only by the one-argument overloads.
	 */
	private static final String TAG = "sage";
	/**
	 * Public and mutable; setting it false silences every method here, since each one checks it
	 * before calling Log.
	 */
	public static boolean isDebug = true;
	
	/**
	 * Overloads that take a Class or a class name all write at info level, whatever the method's
	 * own name is.
	 */
	public static void v(Class cls, String msg){
		if(isDebug) Log.i(cls.getName(), msg);
	}	
	
	public static void v(String className, String msg){
		if(isDebug) Log.i(className, msg);
	}
	
	public static void v(String msg){
		if(isDebug) Log.v(TAG, msg);
	}
	
	public static void d(Class cls, String msg){
		if(isDebug) Log.i(cls.getName(), msg);
	}
	
	public static void d(String className, String msg){
		if(isDebug) Log.i(className, msg);
	}
	
	public static void d(String msg){
		if(isDebug) Log.d(TAG, msg);
	}
	
	public static void i(Class cls, String msg){
		if(isDebug) Log.i(cls.getName(), msg);
	}
	
	public static void i(String className, String msg){
		if(isDebug) Log.i(className, msg);
	}
	
	public static void i(String msg){
		if(isDebug) Log.i(TAG, msg);
	}
	
	public static void e(Class cls, String msg){
		if(isDebug) Log.i(cls.getName(), msg);
	}
	
	public static void e(String className, String msg){
		if(isDebug) Log.i(className, msg);
	}
	
	public static void e(String msg){
		if(isDebug) Log.e(TAG, msg);
	}

}
