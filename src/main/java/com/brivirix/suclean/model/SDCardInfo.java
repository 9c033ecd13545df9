/*
 * Plain mutable holder; both counts are 0 until set.
 */
package com.brivirix.suclean.model;

/**
 * Total and free bytes of one storage volume.
 */
public class SDCardInfo {
	public long total;
	public long free;
}
