// Stand-in for the load-more handler of chanven's CommonPullToRefresh library (com.chanven.lib.cptr):
// only the adapter contract the app implements, through which the handler shows and hides the
// "loading more" footer row.
package com.chanven.lib.cptr.loadmore;

import android.view.View;

public class RecyclerViewHandler {

    /** An adapter that can show a footer row (the name keeps the library's own spelling). */
    public interface HaeaderAndFooter {
        void addFooter(View view);

        void removeFooter(View view);
    }
}
