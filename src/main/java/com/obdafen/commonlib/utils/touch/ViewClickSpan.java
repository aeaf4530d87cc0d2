/*
 * A clickable span that also has a hook for clearing a view's tag.
 */
package com.obdafen.commonlib.utils.touch;

import android.text.style.ClickableSpan;
import android.view.View;

public abstract class ViewClickSpan extends ClickableSpan {


    public abstract void clearTag(View v);
}
