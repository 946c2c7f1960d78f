// Stand-in for the picker library's TimePicker view (com.contrarywind, not served on Maven Central):
// the time-picker dialog's layout holds one; no code reads a time from it, so it is a plain
// horizontal container for its wheels.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TimePicker extends LinearLayout {

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
