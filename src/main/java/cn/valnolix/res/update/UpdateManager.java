/*
 * check reads the index.ini in dir and downloads the one at indexUrl, returning both in an
 * UpdateInfo. indexUrl is a mutable static that ResourcePackage also reads, so set it before
 * either runs.
 */
package cn.valnolix.res.update;

import cn.valnolix.res.data.ResourcePackage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Compares the local index.ini with the one on the resource server. */
public class UpdateManager {

	/** The resource server's index (a setting: runs and tests point it at the stand-in). */
	public static String indexUrl = System.getProperty("webserv.index.url",
			"http://data.example/data/index.ini");

	public static UpdateInfo check(String dir) {
		// Null when dir has no readable index.ini with a version.
		ResourcePackage local = ResourcePackage.read(new File(dir, "index.ini"));
		ResourcePackage remote = null;
		try {
			InputStream in = new URL(indexUrl).openStream();
			try {
				remote = new ResourcePackage(in, indexUrl);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new UpdateInfo(local, remote);
	}
}
