/*
 * Lets the user trace a freehand shape with one finger over a Google map and turns the trace into
 * map coordinates. prepare(map) must run before the first touch, because it stores the map's
 * projection and builds the stroke paint that touch handling and drawing use. A down event starts
 * new lists of screen points and LatLng values, each move past the tolerance adds a point to both
 * lists, and an up event clears the screen points so the stroke disappears. On up, the LatLng list
 * goes to the listener. That list stays readable through getGeoPoints until the next down event
 * replaces it.
 */
package br.com.cynorel.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.cynorel.lib.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapFingerDrawView extends View {

    public interface OnDrawListener {
        void onDrawFinished(List<LatLng> points);
    }

    /**
     * Minimum travel in pixels on either axis before a move is recorded. From (100,100), a move to
     * (105,108) is ignored, but a move to (105,111) adds a point.
     */
    private static final float TOUCH_TOLERANCE = 10.0f;

    /**
     * Stored once in prepare, so every screen-to-map conversion uses the map view as it was at
     * that call.
     */
    private Projection projection;
    private Paint paint;
    /**
     * Built in step with points, with one LatLng added for each screen point, so matching indexes
     * refer to the same touch.
     */
    private ArrayList<LatLng> geoPoints;
    private ArrayList<Point> points;
    private OnDrawListener listener;
    private float mX, mY;

    public MapFingerDrawView(Context context) {
        super(context);
    }

    public MapFingerDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // points is null before the first touch and after the finger lifts, so only the background
        // is drawn at those times.
        if (points != null) {
            Path path = new Path();
            int left = -1;
            int top = -1;
            int size = points.size();
            for (int i = 0; i < size; i++) {
                Point p = points.get(i);
                int x = p.x;
                int y = p.y;
                if (i > 0) {
                    // The control point is the previous touch, which is also the path's current
                    // position, so each segment renders as a straight line between consecutive
                    // recorded points.
                    path.quadTo(left, top, x, y);
                } else {
                    path.moveTo(x, y);
                }
                left = x;
                top = y;
            }
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                break;
        }
        // Consuming every event, including the down, keeps the move and up events of the gesture
        // coming to this view rather than to views beneath it.
        return true;
    }

    public List<LatLng> getGeoPoints() {
        return geoPoints;
    }

    /**
     * A null map leaves the projection and paint unset.
     */
    public void prepare(GoogleMap map) {
        if (map != null) {
            this.projection = map.getProjection();
            Resources res = getResources();
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(res.getColor(R.color.map_draw));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(res.getDimension(R.dimen.map_route_width));
        }
    }

    public void setOnDrawListener(OnDrawListener listener) {
        this.listener = listener;
    }

    private void touchDown(float x, float y) {
        mX = x;
        mY = y;
        // The int casts truncate the float coordinates to whole pixels before they are drawn and
        // converted.
        Point p = new Point((int)x, (int)y);
        this.points = new ArrayList<>();
        points.add(p);
        invalidate();
        LatLng l = this.projection.fromScreenLocation(p);
        this.geoPoints = new ArrayList<>();
        this.geoPoints.add(l);
    }

    private void touchMove(float x, float y) {
        // Distance is measured from the last recorded point, not the last event, so a slow drag
        // still adds a point once it has moved 10 px in total.
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mX = x;
            mY = y;
            Point p = new Point((int)x, (int)y);
            points.add(p);
            invalidate();
            LatLng l = projection.fromScreenLocation(p);
            this.geoPoints.add(l);
        }
    }

    private void touchUp() {
        // Clearing the screen points hides the stroke on the next draw, while geoPoints is kept
        // for the listener and getGeoPoints.
        this.points = null;
        invalidate();
        if (listener != null) {
            // The listener receives the same list object that getGeoPoints returns, not a copy.
            listener.onDrawFinished(geoPoints);
        }
    }
}
