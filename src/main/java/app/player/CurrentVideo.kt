/*
 * Process-wide mutable slot holding one SimpleVideoBean; it starts as null and any caller may read
 * or overwrite it.
 */
package app.player

import com.hnly.fyzhp.entity.SimpleVideoBean

object CurrentVideo {
    var video: SimpleVideoBean? = null
}
