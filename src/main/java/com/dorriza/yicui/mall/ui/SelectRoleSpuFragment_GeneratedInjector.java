/*
 * One method through which a component injects dependencies into SelectRoleSpuFragment.
 */
package com.dorriza.yicui.mall.ui;

public interface SelectRoleSpuFragment_GeneratedInjector {
  void injectSelectRoleSpuFragment(SelectRoleSpuFragment selectRoleSpuFragment);
}
