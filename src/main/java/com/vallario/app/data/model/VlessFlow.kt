/*
 * Pairs each VLESS flow value with the string used on the wire and a display label, and parses
 * names back into a flow.
 */
package com.vallario.app.data.model

import kotlinx.serialization.Serializable

/**
 * VLESS account flow.
 */
@Serializable
enum class VlessFlow(
    val wireName: String,
    val label: String,
) {
    /**
     * A blank name also parses to NONE, because trimming leaves an empty string that equals this
     * wire name.
     */
    NONE("", "None"),
    VISION("xtls-rprx-vision", "Vision"),
    VISION_UDP443("xtls-rprx-vision-udp443", "Vision (UDP 443)"),
    ;

    companion object {
        /** Matches the trimmed wire name case-insensitively; unknown or missing names give NONE. */
        fun fromName(name: String?): VlessFlow =
            entries.firstOrNull { it.wireName.equals(name?.trim(), ignoreCase = true) } ?: NONE
    }
}
