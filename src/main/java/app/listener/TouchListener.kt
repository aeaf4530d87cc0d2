/*
 * Callback passing a touch event, possibly null, with the touched item's position.
 */
package app.listener

import android.view.MotionEvent

interface TouchListener {
    fun onTouch(event: MotionEvent?, position: Int)
}
