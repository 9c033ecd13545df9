/*
 * Turns byte counts into readable sizes and reads the total and free space of the system, data and
 * external storage partitions through StatFs. Two converters share the same 1024-based thresholds.
 * One returns a formatted string, and the other returns a StorageSize holding the unrounded value
 * and its unit suffix. Each space reader builds an SDCardInfo by multiplying block counts by the
 * block size. Only the external-storage reader can return null.
 */
package com.brivirix.suclean.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.brivirix.suclean.model.SDCardInfo;
import com.brivirix.suclean.model.StorageSize;

import java.io.File;

public class StorageUtil {

	/**
	 * Picks the largest unit not above size, and GB always keeps one decimal. MB and KB values
	 * over 100 drop the decimal, so 150 MB worth of bytes gives "150 MB" while 1.5 MB gives "1.5
	 * MB".
	 */
	public static String convertStorage(long size) {
		long kb = 1024;
		long mb = kb * 1024;
		long gb = mb * 1024;

		if (size >= gb) {
			return String.format("%.1f GB", (float) size / gb);
		} else if (size >= mb) {
			float f = (float) size / mb;
			return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
		} else if (size >= kb) {
			float f = (float) size / kb;
			return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
		} else
			return String.format("%d B", size);
	}
	
	/**
	 * Uses the same thresholds as convertStorage but does no rounding, so 1536 gives value 1.5
	 * with suffix "KB". Below 1024 the byte count is stored as it is, with suffix "B".
	 */
	public static StorageSize convertStorageSize(long size) {
		long kb = 1024;
		long mb = kb * 1024;
		long gb = mb * 1024;
		StorageSize storageSize = new StorageSize();
		if (size >= gb) {
			storageSize.suffix = "GB";
			storageSize.value = (float) size / gb;
		} else if (size >= mb) {
			float f = (float) size / mb;
			storageSize.suffix =  "MB";
			storageSize.value =  f ;
		} else if (size >= kb) {
			float f = (float) size / kb;
			storageSize.suffix ="KB" ;
			storageSize.value = f;
		} else{
			storageSize.suffix ="B";
			storageSize.value =  size;
		}
		return storageSize;
	}
	
	 /**
     * 获取ROOT分区大小
     */
    public static SDCardInfo getRootSpaceInfo() {
    	SDCardInfo info = new SDCardInfo();
		StatFs statFs = new StatFs(Environment.getRootDirectory().getPath());
        // Block size is widened to long before multiplying, so large partitions do not overflow
        // int arithmetic.
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        long availableBlocks = statFs.getAvailableBlocks();
        info.total = totalBlocks * blockSize;
        // Available blocks count only the space usable by apps, not reserved blocks.
        info.free = availableBlocks*blockSize;
        return info;
    }
	
	public static SDCardInfo getSDCardInfo() 
    { 
        SDCardInfo sd = null; 
        // Returns null unless external storage is both removable and mounted, so non-removable
        // storage also yields null.
        boolean sdCardExist = Environment.isExternalStorageRemovable() && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED); 
        if (sdCardExist)                                {              //如果sd卡存在，则获取卡的容量信息 
            File path = Environment.getExternalStorageDirectory();  
            try{
            StatFs stat = new StatFs(path.getPath());          
            long totalBlocks = stat.getBlockCount();
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Created only after the StatFs calls succeed, so an IllegalArgumentException from
            // StatFs leaves the result null.
            sd = new SDCardInfo(); 
            sd.total = totalBlocks * blockSize; 
            sd.free = availableBlocks * blockSize; 
            }catch(IllegalArgumentException e){
            	
            }
        } 
        return sd; 
    } 
	
	public static SDCardInfo getSystemSpaceInfo(Context context) {
		SDCardInfo info = new SDCardInfo();
		// Measures the data partition the same way the root reader measures the system partition.
		StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        long availableBlocks = statFs.getAvailableBlocks();
    
        info.total = totalBlocks * blockSize;
        info.free = availableBlocks * blockSize;
        return info;
    }
	
}
