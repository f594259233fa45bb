/*
 * Stand-in for org.zakariya.stickyheaders.StickyHeaderLayoutManager of the sticky-headers library
 * (not served here): lays a SectioningAdapter's headers and items out as one vertical list; the
 * headers scroll with their items rather than staying pinned.
 */
package org.zakariya.stickyheaders;

import android.support.v7.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
    public StickyHeaderLayoutManager() {
        super(null);
    }
}
