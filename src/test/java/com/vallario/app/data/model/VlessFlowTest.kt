/*
 * Pins down VlessFlow.fromName: surrounding spaces and letter case are ignored, and blank, null or
 * unlisted names all give NONE.
 */
package com.vallario.app.data.model

import org.junit.Assert.assertEquals
import org.junit.Test

class VlessFlowTest {
    @Test
    fun parsesTrimmedWireNamesIgnoringCase() {
        assertEquals(VlessFlow.VISION, VlessFlow.fromName("  XTLS-RPRX-Vision "))
        assertEquals(VlessFlow.VISION_UDP443, VlessFlow.fromName("xtls-rprx-vision-udp443"))
    }

    @Test
    fun blankMissingOrUnknownNamesGiveNone() {
        assertEquals(VlessFlow.NONE, VlessFlow.fromName("   "))
        assertEquals(VlessFlow.NONE, VlessFlow.fromName(null))
        assertEquals(VlessFlow.NONE, VlessFlow.fromName("xtls-rprx-direct"))
    }
}
