// Stand-in for BRVAH 2.x (com.chad.library.adapter.base), which no registry serves: a row that
// tells BaseMultiItemQuickAdapter which of its registered layouts it uses.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
