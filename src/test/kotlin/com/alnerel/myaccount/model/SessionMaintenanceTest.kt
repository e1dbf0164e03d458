/*
 * Checks isAppInMaintenance against windows placed around one instant, now. Being inside a window,
 * or past a start with no end, counts as maintenance; a past window, a future window or a missing
 * start does not. session sets only the app's start and end as ISO-8601 strings, with fixed texts,
 * false and nulls elsewhere.
 */
package com.alnerel.myaccount.model

import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionMaintenanceTest {

    private fun session(start: Instant?, end: Instant?) = Session(
        Maintenance(PlatformMaintenance(
            AppMaintenance(start?.toString(), end?.toString(), "Down for maintenance", "Back soon", false, null, null),
            null, null, null)),
        null
    )

    private val now = Instant.now()

    @Test
    fun theAppIsInMaintenanceOnlyInsideTheWindow() {
        assertTrue(session(now.minus(1, ChronoUnit.HOURS), now.plus(1, ChronoUnit.HOURS)).isAppInMaintenance())
        assertTrue(session(now.minus(1, ChronoUnit.HOURS), null).isAppInMaintenance())
        assertFalse(session(now.minus(2, ChronoUnit.HOURS), now.minus(1, ChronoUnit.HOURS)).isAppInMaintenance())
        assertFalse(session(now.plus(1, ChronoUnit.HOURS), now.plus(2, ChronoUnit.HOURS)).isAppInMaintenance())
        assertFalse(session(null, now.plus(1, ChronoUnit.HOURS)).isAppInMaintenance())
    }
}
