/*
 * Maps AccountInfo.Level ordinals to case numbers, LEVEL_1 to 1 and LEVEL_2 to 2, leaving any
 * other level at 0.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.AccountInfo;

/** Ordinal lookup table for switches over account levels. */
public final class AccountLevelSwitchMap {
  public static final int[] $SwitchMap$com$alnerel$myaccount$model$AccountInfo$Level = new int[AccountInfo.Level.values().length];

  static {
    $SwitchMap$com$alnerel$myaccount$model$AccountInfo$Level[AccountInfo.Level.LEVEL_1.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$AccountInfo$Level[AccountInfo.Level.LEVEL_2.ordinal()] = 2;
  }
}
