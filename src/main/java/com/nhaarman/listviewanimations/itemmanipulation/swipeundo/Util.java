package com.nhaarman.listviewanimations.itemmanipulation.swipeundo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Shifts a collection of positions so they remain valid after a number of positions have been removed.
 */
class Util {

    /**
     * This method shifts the specified collection of positions by the specified positions that will be
     * removed. The list of removed positions is sorted in descending order in place.
     * 
     * @param positions The collection of positions that should be shifted.
     * @param removedPositions The positions that will be removed.
     * @return A new collection without the removed positions, in which every higher position is
     *         shifted down accordingly.
     */
    static Collection processDeletions(final Collection positions, final List removedPositions) {
        // The caller's positions are copied and left untouched. Only removedPositions is
        // reordered.
        Collection ret = new ArrayList(positions);
        // Descending order means each lower removal is unaffected by earlier shifts. Example:
        // positions {1, 4, 6}, removed [3, 5] gives {1, 4, 5} after 5, then {1, 3, 4} after 3.
        Collections.sort(removedPositions, Collections.reverseOrder());

        Collection more = new ArrayList();
        // A position listed twice in removedPositions shifts higher entries twice. An empty list
        // returns a plain copy.
        for (int removedPosition : (List<Integer>) removedPositions) {

            Iterator retIterator = ret.iterator();
            while (retIterator.hasNext()) {
                int position = (Integer) retIterator.next();
                if (position > removedPosition) {
                    retIterator.remove();
                    more.add(position - 1);
                } else if (position == removedPosition) {
                    retIterator.remove();
                } else {
                    more.add(position);
                }
            }

            ret.clear();
            ret.addAll(more);
            more.clear();
        }

        return ret;
    }

}
