/*
 * Draws the user's finger trace as black strokes on one Path. onTouchEvent adds points to the
 * path: each press starts a new sub-path and each move adds a line segment. onDraw paints the
 * whole path every time the view is invalidated, so earlier strokes stay on screen.
 */
package com.dalderen.hardwaretest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

public class SingleTouchEventView extends View {
	private Paint paint = new Paint();
	private Path path = new Path();
	private VelocityTracker velocityTracker;

	public SingleTouchEventView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(6f);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);


	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = false;
		float xPoint = ev.getX();
		float yPoint = ev.getY();


		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			path.lineTo(xPoint, yPoint);

			handled = true;
			invalidate();
			break;
		case MotionEvent.ACTION_DOWN:

			path.moveTo(xPoint, yPoint);

			if (velocityTracker != null) {
				velocityTracker.recycle();
			}
			// A new tracker is obtained on each press, and the previous one is recycled first.
			// Only the down event is added to it.
			velocityTracker = VelocityTracker.obtain();
			velocityTracker.addMovement(ev);
			handled = true;
			break;
		case MotionEvent.ACTION_UP:

			handled = true;
			invalidate();
			break;
		default:
			break;
		}

		return handled;
	}
}
