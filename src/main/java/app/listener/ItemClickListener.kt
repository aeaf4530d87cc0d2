/*
 * Callback reporting a click on the list item at the given position.
 */
package app.listener

interface ItemClickListener {
    fun onClick(position: Int)
}
