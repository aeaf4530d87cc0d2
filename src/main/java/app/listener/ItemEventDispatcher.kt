package app.listener

import android.view.MotionEvent

/**
 * Forwards each interface callback to the lambda its caller set, passing the event and position
 * through unchanged; a callback whose lambda is not set does nothing.
 */
class ItemEventDispatcher : ItemClickListener, LongClickListener, TouchListener {

    var longClickListener: ((position: Int) -> Unit)? = null
    var clickListener: ((position: Int) -> Unit)? = null
    var touchListener: ((e: MotionEvent?, position: Int) -> Unit)? = null

    override fun onLongClick(position: Int) {
        longClickListener?.invoke(position)
    }

    override fun onClick(position: Int) {
        clickListener?.invoke(position)
    }

    override fun onTouch(e: MotionEvent?, position: Int) {
        touchListener?.invoke(e, position)
    }
}
