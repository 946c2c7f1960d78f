/*
 * Injection entry point that fills a SelectTagFragment's dependencies.
 */
package com.dorriza.yicui.live.ui.dialog.tag.selectTag;

public interface SelectTagFragment_GeneratedInjector {
    void injectSelectTagFragment(SelectTagFragment selectTagFragment);
}
