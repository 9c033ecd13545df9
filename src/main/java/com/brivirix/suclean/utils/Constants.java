/*
 * Holds three shared string constants as public static final fields for use across the app.
 */
package com.brivirix.suclean.utils;

/**
 * 常量设置类
 * 
 */
public class Constants {
	public static final String ROOT_SU = "zlsu";
	public static final String RETURNCODE_MOVE_PACKAGE = "returnCode_move_package:";	
	public static final String RETURN_CODE_ERROR = "return_code_error";	

}
