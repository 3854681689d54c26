/*
 * A pager that adds nothing to b.w.a.b_2 except the two view constructors; XML layout inflation
 * calls the one that takes attrs.
 */
package com.free.uc.royalpass.counter.Utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The quiz screens' pager.
 */
public class CustomViewPager extends b.w.a.b_2 {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
