/*
 * Builds Robolectric's per-method class loader configuration from the default one and adds a
 * single exclusion for the org.apache.http package.
 */
package com.wellazo;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for code on HttpCore 4.4: android-all's old org.apache.http classes would
 * shadow the library's, so the sandbox leaves that package to the test class path.
 */
public class HttpCoreRunner extends RobolectricTestRunner {
	public HttpCoreRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// Class names that start with this prefix go to the parent class loader and are not
		// instrumented; the trailing dot limits the match to that package and its subpackages.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("org.apache.http.").build();
	}
}
