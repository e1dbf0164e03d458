/*
 * Holds two int tables indexed by enum ordinal that turn TogglePreference.Type and
 * AccountInfo.Level constants into case numbers starting at 1. Constants with no entry keep the
 * array default of 0.
 */
package com.alnerel.myaccount.notifications;

import com.alnerel.myaccount.model.AccountInfo;
import com.alnerel.myaccount.model.TogglePreference;

/** Ordinal lookup tables for switches over preference types and account levels. */
public final class NotificationSwitchMaps {
  /**
   * Sized to the current number of Type constants, so every ordinal is a valid index; BILLING
   * reads 1, ORDER 2, PROMOTIONS 3 and USE 4.
   */
  public static final int[] $SwitchMap$com$alnerel$myaccount$model$TogglePreference$Type = new int[TogglePreference.Type.values().length];

  public static final int[] $SwitchMap$com$alnerel$myaccount$model$AccountInfo$Level;

  static {
    $SwitchMap$com$alnerel$myaccount$model$TogglePreference$Type[TogglePreference.Type.BILLING.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$TogglePreference$Type[TogglePreference.Type.ORDER.ordinal()] = 2;
    $SwitchMap$com$alnerel$myaccount$model$TogglePreference$Type[TogglePreference.Type.PROMOTIONS.ordinal()] = 3;
    $SwitchMap$com$alnerel$myaccount$model$TogglePreference$Type[TogglePreference.Type.USE.ordinal()] = 4;
    // Created inside the static block, after the Type table, which its field initializer has
    // already built because static initializers run in text order.
    $SwitchMap$com$alnerel$myaccount$model$AccountInfo$Level = new int[AccountInfo.Level.values().length];
    $SwitchMap$com$alnerel$myaccount$model$AccountInfo$Level[AccountInfo.Level.LEVEL_1.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$AccountInfo$Level[AccountInfo.Level.LEVEL_2.ordinal()] = 2;
  }
}
