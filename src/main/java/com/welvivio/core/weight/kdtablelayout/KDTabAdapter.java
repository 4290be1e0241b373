/*
 * An abstract source of the tab count, the tab views and an optional indicator; KDTabLayout builds
 * every tab at once from it.
 */
package com.welvivio.core.weight.kdtablelayout;

import com.welvivio.core.weight.kdtablelayout.widget.KDTab;
import com.welvivio.core.weight.kdtablelayout.widget.KDTabIndicator;

/**
 * Supplies the tabs of a {@link KDTabLayout}; the layout asks again on notifyDataSetChanged.
 */
public abstract class KDTabAdapter {
    public abstract int getTabCount();

    public abstract KDTab createTab(int position);

    /** The indicator drawn under the tabs, or null for none. */
    public KDTabIndicator createIndicator() {
        return null;
    }
}
