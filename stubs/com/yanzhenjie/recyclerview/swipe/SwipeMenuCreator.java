// Stand-in for the pre-AndroidX recyclerview-swipe 1.x (com.yanzhenjie.recyclerview.swipe),
// whose served AAR is built on android.support RecyclerView. The project's only creator
// (VideoCallSwipeMenuCreator) adds no menu items, so nothing is asked of it.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
}
