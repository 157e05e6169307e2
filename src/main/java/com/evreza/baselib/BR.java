package com.evreza.baselib;

/**
 * The binding variable ids that the base library names; the numbers equal those of the app's
 * com.sanycrane.eyes.BR.
 */
public class BR {
  public static final int _all = 0;
  public static final int listener = 5;
  public static final int click = 37;
  public static final int iconResId = 43;
  public static final int itemTitle = 45;
  public static final int visible = 47;
  public static final int playing = 55;
  public static final int fullscreen = 62;
  public static final int data = 71;
  public static final int subtitleText = 74;
  public static final int itemIndex = 81;
  public static final int position = 82;
  public static final int textResId = 86;
  public static final int titleColor = 88;
  public static final int titleVisible = 90;
  public static final int title = 117;
  public static final int total = 119;
}
