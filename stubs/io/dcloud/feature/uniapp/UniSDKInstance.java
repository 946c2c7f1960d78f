// Stand-in for DCloud's uni mini-program host SDK (io.dcloud.feature, runs mini programs in its own engine):
// the page instance a module works in; here only its context.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
