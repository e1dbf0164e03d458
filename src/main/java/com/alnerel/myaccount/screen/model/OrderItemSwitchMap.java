/*
 * Builds two ordinal-indexed int tables: one for OrderItem.PlanDetails.PlanGroup with five entries
 * numbered 1 to 5, and one for OrderItem.OrderCategory with two entries. Unlisted constants stay
 * 0.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.OrderItem;

/** Ordinal lookup tables for switches over order plan groups and order categories. */
public final class OrderItemSwitchMap {
  /**
   * Indexed by PlanGroup ordinal; BY_THE_GIG reads 1 and ACCESSORY reads 5.
   */
  public static final int[] $SwitchMap$com$alnerel$myaccount$model$OrderItem$PlanDetails$PlanGroup = new int[OrderItem.PlanDetails.PlanGroup.values().length];

  public static final int[] $SwitchMap$com$alnerel$myaccount$model$OrderItem$OrderCategory;

  static {
    $SwitchMap$com$alnerel$myaccount$model$OrderItem$PlanDetails$PlanGroup[OrderItem.PlanDetails.PlanGroup.BY_THE_GIG.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$OrderItem$PlanDetails$PlanGroup[OrderItem.PlanDetails.PlanGroup.BY_THE_GIG_SHARED.ordinal()] = 2;
    $SwitchMap$com$alnerel$myaccount$model$OrderItem$PlanDetails$PlanGroup[OrderItem.PlanDetails.PlanGroup.UNLIMITED.ordinal()] = 3;
    $SwitchMap$com$alnerel$myaccount$model$OrderItem$PlanDetails$PlanGroup[OrderItem.PlanDetails.PlanGroup.SMART_WATCH.ordinal()] = 4;
    $SwitchMap$com$alnerel$myaccount$model$OrderItem$PlanDetails$PlanGroup[OrderItem.PlanDetails.PlanGroup.ACCESSORY.ordinal()] = 5;
    // ACCESSORY and SMART_WATCH appear in both enums but get different numbers: 5 and 4 in the
    // PlanGroup table, 1 and 2 here, so the two tables cannot be swapped.
    $SwitchMap$com$alnerel$myaccount$model$OrderItem$OrderCategory = new int[OrderItem.OrderCategory.values().length];
    $SwitchMap$com$alnerel$myaccount$model$OrderItem$OrderCategory[OrderItem.OrderCategory.ACCESSORY.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$OrderItem$OrderCategory[OrderItem.OrderCategory.SMART_WATCH.ordinal()] = 2;
  }
}
