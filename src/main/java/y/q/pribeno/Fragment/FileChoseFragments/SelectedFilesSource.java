/*
 * Exposes the currently selected files as an untyped Collection.
 */
package y.q.pribeno.Fragment.FileChoseFragments;

import java.util.Collection;

public interface SelectedFilesSource {

    Collection getSelectedFiles();
}
