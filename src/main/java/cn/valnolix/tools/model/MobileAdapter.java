/*
 * Adds nothing; it forwards the model name to the mobile package's adapter.
 */
package cn.valnolix.tools.model;

/** The same adapter under the name MobileGuessService returns. */
public class MobileAdapter extends cn.valnolix.tools.mobile.MobileAdapter {
	public MobileAdapter(String modelName) {
		super(modelName);
	}
}
