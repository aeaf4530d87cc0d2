/*
 * Callback reporting a long press on the item at a given position.
 */
package app.listener

interface LongClickListener {
    fun onLongClick(position: Int)
}
