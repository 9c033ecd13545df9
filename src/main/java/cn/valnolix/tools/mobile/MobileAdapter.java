/*
 * Immutable holder of one model name, set once in the constructor.
 */
package cn.valnolix.tools.mobile;

/** What the API holds for a brand under a tag (e.g. "Share"): the model name to show. */
public class MobileAdapter {
	private final String modelName;

	public MobileAdapter(String modelName) {
		this.modelName = modelName;
	}

	public String getModelName() {
		return modelName;
	}
}
