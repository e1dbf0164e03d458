/*
 * Maps four PlanInfoSummary.PlanType constants to case numbers by ordinal, with BY_THE_GIG_SHARED
 * first at 1, ahead of BY_THE_GIG at 2; other constants stay 0.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.component.model.PlanInfoSummary;

/** Ordinal lookup table for switches over plan types. */
public final class PlanTypeSwitchMap {
  public static final int[] $SwitchMap$com$alnerel$myaccount$component$model$PlanInfoSummary$PlanType = new int[PlanInfoSummary.PlanType.values().length];

  static {
    // This order is the reverse of OrderItemSwitchMap, where BY_THE_GIG is 1 and BY_THE_GIG_SHARED
    // is 2, so case numbers from the two tables do not line up.
    $SwitchMap$com$alnerel$myaccount$component$model$PlanInfoSummary$PlanType[PlanInfoSummary.PlanType.BY_THE_GIG_SHARED.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$component$model$PlanInfoSummary$PlanType[PlanInfoSummary.PlanType.BY_THE_GIG.ordinal()] = 2;
    $SwitchMap$com$alnerel$myaccount$component$model$PlanInfoSummary$PlanType[PlanInfoSummary.PlanType.UNLIMITED.ordinal()] = 3;
    $SwitchMap$com$alnerel$myaccount$component$model$PlanInfoSummary$PlanType[PlanInfoSummary.PlanType.SMART_WATCH.ordinal()] = 4;
  }
}
