/*
 * Reads the su command log named by the SU_LOG environment variable, and a device folder beside
 * it, so tests can see which root commands ran and what files they wrote. Each instance records
 * the log's line count when created, and since() returns the lines added after that point.
 * refuse() switches root refusal by creating or removing a file named after the log with .deny
 * appended.
 */
package com.wellazo.toolhero.main.activity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The stand-in su's record (stubs/bin/su, SU_LOG set by the pom), read from a mark on. */
final class RootShell {
	/**
	 * System.getenv returns null when SU_LOG is unset, and new File(null) throws, so the class
	 * cannot load without the variable.
	 */
	static final File LOG = new File(System.getenv("SU_LOG"));
	static final File DEVICE = new File(LOG.getParentFile(), "device");
	/**
	 * Fixed at construction; a log that does not exist yet counts as zero lines.
	 */
	private final int start = lines().size();

	static List<String> lines() {
		try {
			return LOG.exists() ? Files.readAllLines(LOG.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Commands given since this mark. */
	List<String> since() {
		List<String> all = lines();
		// subList is a view over the freshly read list; if the log had fewer lines than start,
		// this would throw.
		return all.subList(start, all.size());
	}

	/** While the file exists the stand-in refuses root. */
	static void refuse(boolean refuse) throws Exception {
		File deny = new File(LOG.getPath() + ".deny");
		// Creates the log's folder so the deny file can be made even before su has written
		// anything.
		LOG.getParentFile().mkdirs();
		if (refuse) {
			deny.createNewFile();
		} else {
			deny.delete();
		}
	}
}
