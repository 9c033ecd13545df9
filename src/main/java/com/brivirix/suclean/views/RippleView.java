/*
 * On ACTION_DOWN, onTouchEvent records the touch point and resets the radius. setPressed then
 * triggers a redraw, and while the view stays pressed onDraw grows the circle by a tenth of the
 * width per frame and redraws every 16 ms until the radius reaches the longer side.
 */
package com.brivirix.suclean.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Clickable container that draws a circle spreading from the touch point while it is pressed.
 */
public class RippleView extends FrameLayout {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float x;
	private float y;
	private float radius;

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		// A ViewGroup skips onDraw by default; this turns drawing back on.
		setWillNotDraw(false);
		paint.setColor(0x33000000);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			x = event.getX();
			y = event.getY();
			radius = 0;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isPressed() && radius < Math.max(getWidth(), getHeight())) {
			// For example, a view 300 px wide and 100 px tall grows the circle by 30 per frame and
			// stops after 10 frames, at 300.
			radius += getWidth() / 10f;
			canvas.drawCircle(x, y, radius, paint);
			postInvalidateDelayed(16);
		}
	}
}
