/*
 * Builds two int tables over the same PaymentType ordinals, using local variables for the three
 * constants. Both give DEVICE 3, but the first gives PENDING_BILL 1 and PAST_DUE_BILL 2, while the
 * second reverses those two.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.PaymentType;

/** Ordinal lookup tables for switches over payment types. */
public final class PaymentTypeSwitchMap {
  public static final int[] $SwitchMap$com$alnerel$myaccount$model$PaymentType = new int[PaymentType.values().length];

  /**
   * Kept separate from the first table because its numbering differs; a PAST_DUE_BILL lookup
   * returns 2 there and 1 here.
   */
  public static final int[] $SwitchMap$com$alnerel$myaccount$model$PaymentType$;

  static {
    PaymentType pendingBill = PaymentType.PENDING_BILL;
    $SwitchMap$com$alnerel$myaccount$model$PaymentType[pendingBill.ordinal()] = 1;
    PaymentType pastDueBill = PaymentType.PAST_DUE_BILL;
    $SwitchMap$com$alnerel$myaccount$model$PaymentType[pastDueBill.ordinal()] = 2;
    PaymentType device = PaymentType.DEVICE;
    $SwitchMap$com$alnerel$myaccount$model$PaymentType[device.ordinal()] = 3;
    $SwitchMap$com$alnerel$myaccount$model$PaymentType$ = new int[PaymentType.values().length];
    $SwitchMap$com$alnerel$myaccount$model$PaymentType$[pastDueBill.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$PaymentType$[pendingBill.ordinal()] = 2;
    $SwitchMap$com$alnerel$myaccount$model$PaymentType$[device.ordinal()] = 3;
  }
}
