// Stand-in for DCloud's uni mini-program host SDK (io.dcloud.feature, runs mini programs in its own engine):
// the answer path from a module method back to the calling mini program.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
