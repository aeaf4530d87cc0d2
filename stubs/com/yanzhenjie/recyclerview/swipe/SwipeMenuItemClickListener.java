// Stand-in for the pre-AndroidX recyclerview-swipe 1.x (com.yanzhenjie.recyclerview.swipe). The
// project's only listener (VideoCallSwipeItemClickListener) handles no menu click, so nothing is
// asked of it.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
}
