package app.listener

import android.view.MotionEvent

/**
 * Forwards each interface callback to its stored lambda, passing the event and position through
 * unchanged.
 */
class ItemEventDispatcher : ItemClickListener, LongClickListener, TouchListener {

    private lateinit var longClickListener: ((position: Int) -> Unit)
    private lateinit var clickListener: ((position: Int) -> Unit)
    private lateinit var touchListener: ((e: MotionEvent?, position: Int) -> Unit)

    override fun onLongClick(position: Int) {
        longClickListener(position)
    }

    override fun onClick(position: Int) {
        clickListener(position)
    }

    override fun onTouch(e: MotionEvent?, position: Int) {
        touchListener(e, position)
    }
}
