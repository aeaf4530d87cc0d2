// Stand-in for BRVAH 2.x (com.chad.library.adapter.base), which no registry serves. The
// project's only subclass (SceneManageAdapter) calls none of the drag API, so this is a plain
// BaseQuickAdapter.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
