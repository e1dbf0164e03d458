package com.alnerel.myaccount.utility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DeepLinkTest {

    @Test
    fun resolvesPrefixAndPatternLinksAndKeepsTheUri() {
        assertEquals(DeepLink.BILLING_LANDING, DeepLink.fromUri("mcx://billing/landing"))
        val suspend = DeepLink.fromUri("mcx://line/L1/suspend/ctx")
        assertEquals(DeepLink.SUSPEND_LINE, suspend)
        // The entry keeps the whole input string, id and tail included.
        assertEquals("mcx://line/L1/suspend/ctx", suspend?.uri)
        assertEquals(DeepLink.PLAN_INFO, DeepLink.fromUri("mcx://launch/planInfo?planCode=P5"))
    }

    @Test
    fun unknownOrMissingLinksResolveToNothing() {
        assertNull(DeepLink.fromUri("mcx://nowhere"))
        assertNull(DeepLink.fromUri(null))
    }
}
