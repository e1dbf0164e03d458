/*
 * Fills three ordinal-indexed int tables: one for PlanSwitchCarouselType, with ACCOUNT_LEVEL 1 and
 * LINE_LEVEL 2, and two for EligibilityStatus with identical contents, ELIGIBLE 1 and
 * INELIGIBLE_OVERAGE 2. Any other constant reads 0.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.EligibilityStatus;
import com.alnerel.myaccount.model.PlanSwitchCarouselType;

/** Ordinal lookup tables for switches over plan switch carousel types and eligibility statuses. */
public final class PlanSwitchCarouselSwitchMap {
  public static final int[] $SwitchMap$com$alnerel$myaccount$model$PlanSwitchCarouselType = new int[PlanSwitchCarouselType.values().length];

  public static final int[] $SwitchMap$com$alnerel$myaccount$model$EligibilityStatus;

  /**
   * A distinct array from the one above despite holding equal values, so writing an element of one
   * leaves the other unchanged.
   */
  public static final int[] $SwitchMap$com$alnerel$myaccount$model$EligibilityStatus$;

  static {
    $SwitchMap$com$alnerel$myaccount$model$PlanSwitchCarouselType[PlanSwitchCarouselType.ACCOUNT_LEVEL.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$PlanSwitchCarouselType[PlanSwitchCarouselType.LINE_LEVEL.ordinal()] = 2;
    $SwitchMap$com$alnerel$myaccount$model$EligibilityStatus = new int[EligibilityStatus.values().length];
    // Kept in locals so that both EligibilityStatus tables index with the same constant objects.
    EligibilityStatus eligible = EligibilityStatus.ELIGIBLE;
    $SwitchMap$com$alnerel$myaccount$model$EligibilityStatus[eligible.ordinal()] = 1;
    EligibilityStatus ineligibleOverage = EligibilityStatus.INELIGIBLE_OVERAGE;
    $SwitchMap$com$alnerel$myaccount$model$EligibilityStatus[ineligibleOverage.ordinal()] = 2;
    $SwitchMap$com$alnerel$myaccount$model$EligibilityStatus$ = new int[EligibilityStatus.values().length];
    $SwitchMap$com$alnerel$myaccount$model$EligibilityStatus$[eligible.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$EligibilityStatus$[ineligibleOverage.ordinal()] = 2;
  }
}
