// Stand-in for DCloud's uni mini-program host SDK (io.dcloud.feature, runs mini programs in its own engine):
// the answer path from the host app back to a mini program that sent it an event.
package io.dcloud.feature.unimp;

public interface DCUniMPJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
