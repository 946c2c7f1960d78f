/*
 * One method through which a component injects dependencies into SpuCategoryCell.
 */
package com.dorriza.yicui.mall.ui;

public interface SpuCategoryCell_GeneratedInjector {
  void injectSpuCategoryCell(SpuCategoryCell spuCategoryCell);
}
