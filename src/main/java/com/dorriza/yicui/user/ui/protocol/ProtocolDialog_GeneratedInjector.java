/*
 * Single hook the component implements to inject a ProtocolDialog's fields.
 */
package com.dorriza.yicui.user.ui.protocol;

public interface ProtocolDialog_GeneratedInjector {

    void injectProtocolDialog(ProtocolDialog ProtocolDialog);

}
