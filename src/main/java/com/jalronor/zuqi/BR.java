package com.jalronor.zuqi;

/**
 * The bindable property ids that this package names; the numbers equal those of the app's
 * com.sanycrane.eyes.BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int buyCount = 34;
  public static final int onlineCarCount = 75;
  public static final int onlineSupportCount = 76;
  public static final int onlineTowerCount = 77;
  public static final int onlineTrackCount = 78;
  public static final int rentCount = 107;
  public static final int saleCount = 112;
  public static final int totalCarCount = 120;
  public static final int totalEquipmentCount = 121;
  public static final int totalSupportCount = 122;
  public static final int totalTowerCount = 123;
  public static final int totalTrackCount = 124;
  public static final int userName = 129;
}
