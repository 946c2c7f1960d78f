// Stand-in for the picker library's WheelView (com.contrarywind wheelview, not served on Maven Central):
// a vertical wheel that draws its adapter's items around the selected one, scrolls by dragging and
// reports the item it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

public class WheelView extends View {

    public enum DividerType { FILL, NULL }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public interface OnShowViewLayoutListener {
        void onShowViewLayout(float top, float bottom);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnShowViewLayoutListener onShowViewLayoutListener;
    private DividerType dividerType = DividerType.FILL;
    private int currentItem;
    private boolean cyclic;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private float downY;
    private float offset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int index) {
        currentItem = adapter == null ? index : clamp(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnShowViewLayoutListener(OnShowViewLayoutListener listener) {
        onShowViewLayoutListener = listener;
        requestLayout();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2.4f;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int count = count();
        if (count == 0) return 0;
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(count - 1, index));
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (onShowViewLayoutListener != null) {
            float centerTop = (getHeight() - itemHeight()) / 2f;
            onShowViewLayoutListener.onShowViewLayout(centerTop, centerTop + itemHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float itemHeight = itemHeight();
        float centerTop = (getHeight() - itemHeight) / 2f;
        if (dividerType == DividerType.FILL) {
            paint.setColor(textColorOut);
            canvas.drawLine(0, centerTop, getWidth(), centerTop, paint);
            canvas.drawLine(0, centerTop + itemHeight, getWidth(), centerTop + itemHeight, paint);
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (!cyclic && (index < 0 || index >= count)) continue;
            float rowTop = centerTop + i * itemHeight + offset;
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            float baseline = rowTop + itemHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(textAt(clamp(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release picks the row nearest to the drag distance and reports it at once,
                // with no fling. The picker library's WheelView also carries a fast swipe on with
                // inertia and reports the item only when the wheel stops.
                int moved = Math.round(-(event.getY() - downY) / itemHeight());
                offset = 0;
                int selected = clamp(currentItem + moved);
                boolean changed = selected != currentItem;
                currentItem = selected;
                invalidate();
                if (changed && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(selected);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
