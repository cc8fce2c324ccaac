/*
 * Gives each bindable property name a fixed int id, numbered one after another in alphabetical
 * order of the names, from _all at 0 through zipCode at 30.
 */
package com.drasatra.tpandroid.calendar;

public class BR {
  /**
   * _all takes 0 and the rest follow name order, so adding a name shifts every id after it; other
   * code should refer to these constants, not to their numbers.
   */
  public static final int _all = 0;

  public static final int address = 1;

  public static final int badgeCount = 2;

  public static final int buttonTextResId = 3;

  public static final int chevronIconVisibility = 4;

  public static final int city = 5;

  public static final int content = 6;

  public static final int descriptionText = 7;

  public static final int editVisibility = 8;

  public static final int externalIconVisibility = 9;

  public static final int fieldName = 10;

  public static final int iconResId = 11;

  public static final int isChecked = 12;

  public static final int isEnabled = 13;

  public static final int recordsSelect = 14;

  public static final int settingsText = 15;

  public static final int settingsValue = 16;

  public static final int state = 17;

  public static final int subtitle = 18;

  public static final int templateDesc = 19;

  public static final int templateName = 20;

  public static final int text = 21;

  public static final int textResId = 22;

  public static final int title = 23;

  public static final int titleResId = 24;

  public static final int titleText = 25;

  public static final int toggleVisibility = 26;

  public static final int useSecondaryTint = 27;

  public static final int viewModel = 28;

  public static final int visibility = 29;

  public static final int zipCode = 30;
}
