/*
 * Plain mutable holder with no logic; suffix is null until set.
 */
package com.brivirix.suclean.model;

/**
 * A byte count as a value in its unit, e.g. 1.5 and "KB".
 */
public class StorageSize {
	public float value;
	public String suffix;
}
