/*
 * Wraps the shared provider's FileManager so screens can ask for a mode launcher or power control;
 * both getters return the same object.
 */
package cn.valnolix.tools.core;

import android.content.Context;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.FileManager;

/** A front on DefaultServiceProvider's device control (power and service modes). */
public class ToolBox {
	private final FileManager fileManager;

	private ToolBox(FileManager fileManager) {
		this.fileManager = fileManager;
	}

	/**
	 * Each call makes a new wrapper, but the FileManager inside comes from
	 * DefaultServiceProvider.getInstance.
	 */
	public static ToolBox getInstance(Context context) {
		return new ToolBox(DefaultServiceProvider.getInstance(context).getFileManager());
	}

	public FileManager getModeLauncher() {
		return fileManager;
	}

	public FileManager getPowerControl() {
		return fileManager;
	}
}
