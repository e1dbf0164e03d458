/*
 * Maps an account state and a line status to a summary State; the checks run in order, so the
 * first match wins.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.SuspendCancelSummary.State
import com.alnerel.myaccount.screen.model.SuspendCancelDetailsModel.AccountState
import com.alnerel.myaccount.screen.model.SuspendCancelDetailsModel.LineStatus

class SuspendCancelState {

   fun get(accountState: AccountState,lineStatus: LineStatus): State{
        return when {
            lineStatus == LineStatus.ACTIVE -> State.ACTIVE
            // For example, a SUSPENDED line on a HOTLINED account yields NON_PAY_SUSPEND.
            lineStatus == LineStatus.SUSPENDED && (accountState == AccountState.NON_PAY_SUSPENDED || accountState == AccountState.HOTLINED) -> State.NON_PAY_SUSPEND
            // Any other pairing, such as a SUSPENDED line on an account in another state, falls
            // through to LEGACY.
            lineStatus == LineStatus.SUSPENDED && accountState == AccountState.ACTIVE -> State.VOLUNTARY_SUSPEND
            else -> State.LEGACY
        }
   }

}
