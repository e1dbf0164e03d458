/*
 * Holds two ordinal-indexed int tables: one gives each of thirteen ChangeRequestModel.ScreenType
 * constants a case number from 1 to 13, and the other gives three RequestStatus.Status constants 1
 * to 3. Any constant not named keeps 0. The ScreenType table is built by its field initializer
 * before the static block runs, and the Status table is created inside the block just before it is
 * filled.
 */
package com.alnerel.myaccount.screen.model;

import com.alnerel.myaccount.model.RequestStatus;

/** Ordinal lookup tables for switches over change request screen types and request statuses. */
public final class ChangeRequestSwitchMap {
  /**
   * Its length equals the number of ScreenType constants, so ordinal lookups never go out of
   * range; for example SUSPEND_LINE reads 1 and DEVICE_NETWORK_ALIGNMENT reads 13.
   */
  public static final int[] $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType = new int[ChangeRequestModel.ScreenType.values().length];

  public static final int[] $SwitchMap$com$alnerel$myaccount$model$RequestStatus$Status;

  static {
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.SUSPEND_LINE.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.LINE_LEVEL_PLAN_SWITCH.ordinal()] = 2;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.ACCOUNT_LEVEL_PLAN_SWITCH.ordinal()] = 3;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.DATA_SAVER_ENABLE.ordinal()] = 4;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.DATA_SAVER_DISABLE.ordinal()] = 5;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.ADD_ON_ADD.ordinal()] = 6;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.ADD_ON_REMOVE.ordinal()] = 7;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.ADD_ON_CANCEL_REMOVAL.ordinal()] = 8;
    // The two bill payment screens get 9 and 10 and the additional device payment gets 11; the
    // numbers come from this list's order, independent of each constant's ordinal.
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.PENDING_BILL_PAYMENT.ordinal()] = 9;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.PASTDUE_BILL_PAYMENT.ordinal()] = 10;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.ADDL_DEVICE_PAYMENT.ordinal()] = 11;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.LEVEL_MOVE.ordinal()] = 12;
    $SwitchMap$com$alnerel$myaccount$screen$model$ChangeRequestModel$ScreenType[ChangeRequestModel.ScreenType.DEVICE_NETWORK_ALIGNMENT.ordinal()] = 13;
    // Allocated here so that the Status table exists before the following three writes; SUCCESS,
    // FAILED and IN_PROGRESS get 1, 2 and 3 in that order.
    $SwitchMap$com$alnerel$myaccount$model$RequestStatus$Status = new int[RequestStatus.Status.values().length];
    $SwitchMap$com$alnerel$myaccount$model$RequestStatus$Status[RequestStatus.Status.SUCCESS.ordinal()] = 1;
    $SwitchMap$com$alnerel$myaccount$model$RequestStatus$Status[RequestStatus.Status.FAILED.ordinal()] = 2;
    $SwitchMap$com$alnerel$myaccount$model$RequestStatus$Status[RequestStatus.Status.IN_PROGRESS.ordinal()] = 3;
  }
}
