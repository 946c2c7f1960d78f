/*
 * Single hook the component implements to inject a ProblemDialog's fields.
 */
package com.dorriza.yicui.user.ui.problem;

public interface ProblemDialog_GeneratedInjector {

    void injectProblemDialog(ProblemDialog ProblemDialog);

}
