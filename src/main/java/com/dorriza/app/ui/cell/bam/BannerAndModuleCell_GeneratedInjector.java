package com.dorriza.app.ui.cell.bam;

/**
 * Hilt_BannerAndModuleCell casts generatedComponent() to this type to inject BannerAndModuleCell.
 */
public interface BannerAndModuleCell_GeneratedInjector {
  void injectBannerAndModuleCell(BannerAndModuleCell bannerAndModuleCell);
}
