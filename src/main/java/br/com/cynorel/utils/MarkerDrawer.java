/*
 * Draws map markers as bitmaps and places them on a Google map. One lazily created instance holds
 * paints, colors and dp offsets read from resources. draw sets the shared fill and text colors and
 * getBitmap then renders a rounded label, so those two steps must run in that order. Both
 * plotMarkersAt overloads project each item to a screen pixel; when that pixel is already taken,
 * the marker goes to a random nearby pixel instead. They return markers mapped to their list
 * index, in insertion order.
 */
package br.com.cynorel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.TypedValue;

import br.com.cynorel.detailsrealties.data.Foursquare;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.data.source.RealtyType;
import br.com.cynorel.realty.Realty;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

public class MarkerDrawer {

    /**
     * Built by the first getInstance call; the context passed to later calls is ignored.
     */
    private static MarkerDrawer INSTANCE;
    //
    private Paint paintRect;
    private TextPaint paintText;
    /**
     * Translucent white outer frame drawn behind each label.
     */
    private Paint paintRectOut;
    private Rect rect;
    private Context mContext;
    private int colorMarker1;
    private int colorMarker2;
    private int colorMarker3;
    private int colorText1;
    private int colorText2;
    private int colorText3;
    /**
     * 4 dp of padding around the label text, in pixels.
     */
    private float topOffset;
    /**
     * 1 dp upward shift of the text baseline, in pixels.
     */
    private float textOffset;

    private MarkerDrawer(Context context) {
        mContext = context;

        // With a null context nothing is set up, and every paint and color stays at its default.
        if (mContext == null) {
            return;
        }

        Resources resources = context.getResources();
        topOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, resources.getDisplayMetrics());
        textOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());

        colorMarker1 = resources.getColor(R.color.map_marker_1_bg);
        colorMarker2 = resources.getColor(R.color.map_marker_2_bg);
        colorMarker3 = resources.getColor(R.color.map_marker_3_bg);
        colorText1 = resources.getColor(R.color.map_marker_1_text);
        colorText2 = resources.getColor(R.color.map_marker_2_text);
        colorText3 = resources.getColor(R.color.map_marker_3_text);

        paintRect = new Paint();
        paintRect.setAntiAlias(true);

        paintRectOut = new Paint();
        paintRectOut.setAntiAlias(true);
        paintRectOut.setARGB(210, 255, 255, 255);

        paintText = new TextPaint();
        paintText.setAntiAlias(true);
        paintText.setFakeBoldText(true);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(resources.getDimension(R.dimen.text_map_marker));

        rect = new Rect();
    }

    public static MarkerDrawer getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new MarkerDrawer(context);
        }
        return INSTANCE;
    }

    public LinkedHashMap<Marker, Integer> plotMarkersAt(Drawable icon, List<Foursquare> venues, @ColorInt int overlapColor, GoogleMap googleMap) {

        int itensCount = venues.size();

        LinkedHashMap<Marker, Integer> array = new LinkedHashMap<>();
        Canvas canvas = new Canvas();
        // The bitmap is 15 px larger than the icon in both directions, and the icon and its
        // background fill only its top-left corner.
        Bitmap mutableBitmap = Bitmap.createBitmap(15 + icon.getIntrinsicWidth(), 15 + icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        canvas.setBitmap(mutableBitmap);

        int width = icon.getIntrinsicWidth();
        int height = icon.getIntrinsicHeight();

        Paint repeatedColorPaint = new Paint();
        repeatedColorPaint.setAntiAlias(true);
        repeatedColorPaint.setColor(overlapColor);

        Paint repeatedPaint = new Paint();
        repeatedPaint.setAntiAlias(true);
        repeatedPaint.setARGB(210, 0, 0, 0);

        // A translucent black rounded rectangle, with an overlapColor one inset 2 px on top, gives
        // a 2 px dark border.
        canvas.drawRoundRect(new RectF(0, 0, width, height), 5, 5, repeatedPaint);
        canvas.drawRoundRect(new RectF(2, 2, width - 2, height - 2), 5, 5, repeatedColorPaint);

        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        icon.draw(canvas);

        // Icon drawn over the colored rounded background
        BitmapDescriptor cluster = BitmapDescriptorFactory.fromBitmap(mutableBitmap);

        // Point equality compares x and y, so add returns false when a venue projects to a pixel
        // that is already used.
        HashSet<Point> pointsPlotted = Sets.newHashSet();
        // With an empty venues list nothing is included, and build() throws IllegalStateException
        // when the camera is moved at the end.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int position = 0; position < itensCount; position++) {

            Foursquare venue = venues.get(position);

            Double latitude = venue.getLocation().getLat();
            Double longitude = venue.getLocation().getLng();

            LatLng latLng = new LatLng(latitude, longitude);
            // Screen pixels depend on the current camera, so the same data can overlap at one zoom
            // and not at another.
            Point point = googleMap.getProjection().toScreenLocation(latLng);

            Marker markerTemp;

            if (pointsPlotted.add(point)) {
                markerTemp = googleMap.addMarker(
                        new MarkerOptions()
                                .position(latLng)
                                .icon(cluster));

            } else {
                // Generate random distance from the original point created
                Random random = new Random();

                // nextInt(200) gives 0..199, so randomX lies in -99..100; nextInt(84) gives 0..83,
                // so randomY lies in 17..100, and the marker always shifts down the screen. With
                // draws of 150 and 40, the marker moves 50 px left and 60 px down.
                int randomX = 100 - random.nextInt(200);
                int randomY = 100 - random.nextInt(84);

                Point newPoint = new Point(point.x + randomX, point.y + randomY);
                LatLng newLatLng = googleMap.getProjection().fromScreenLocation(newPoint);

                markerTemp = googleMap.addMarker(
                        new MarkerOptions()
                                .position(new LatLng(newLatLng.latitude, newLatLng.longitude))
                                .icon(cluster));

                // The venue's stored coordinates are rewritten only when the shifted pixel is
                // itself free; otherwise the marker moves but the venue keeps its original
                // position.
                if (pointsPlotted.add(newPoint)) {
                    venue.getLocation().setLat(newLatLng.latitude);
                    venue.getLocation().setLng(newLatLng.longitude);
                }
            }

            // The value is the index into venues, so a tapped marker can be mapped back to its
            // item.
            array.put(markerTemp, position);

            // The location is read after any rewrite above, so the bounds cover a shifted position
            // too.
            Foursquare.Location local = venue.getLocation();
            builder.include(new LatLng(
                    local.getLat(),
                    local.getLng()
            ));
        }

        // Move camera to the zoom level that show all plotted markers
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 80));

        return array;
    }

    public LinkedHashMap<Marker, Integer> plotMarkersAt(
            RealtyType realtyType,
            List<Realty> realties,
            GoogleMap googleMap,
            @ColorInt int color
    ) {

        int itensCount = realties.size();

        LinkedHashMap<Marker, Integer> arrayMarker = new LinkedHashMap<>();
        HashSet<Point> pointsPlotted = Sets.newHashSet();

        for (int position = 0; position < itensCount; position++) {

            Realty realty = realties.get(position);
            LatLng latLng = new LatLng(realty.getAnyLatitude(), realty.getAnyLongitude());
            Point point = googleMap.getProjection().toScreenLocation(latLng);
            Marker markerTemp;
            // Each realty gets its own price label, drawn with the shared paints before its marker
            // is added.
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(draw(realtyType, realty, color));

            if (pointsPlotted.add(point)) {
                markerTemp = googleMap.addMarker(
                        new MarkerOptions()
                                .position(latLng)
                                .icon(bitmapDescriptor));

            } else {
                // Generate random distance from the original point created
                Random random = new Random();

                int randomX = 100 - random.nextInt(200);
                int randomY = 100 - random.nextInt(84);

                Point newPoint = new Point(point.x + randomX, point.y + randomY);
                LatLng newLatLng = googleMap.getProjection().fromScreenLocation(newPoint);

                markerTemp = googleMap.addMarker(
                        new MarkerOptions()
                                .position(new LatLng(newLatLng.latitude, newLatLng.longitude))
                                .icon(bitmapDescriptor));

                // The same rule as the venue overload applies: the realty is updated only when the
                // shifted pixel was free.
                if (pointsPlotted.add(newPoint)) {
                    realty.setLat(newLatLng.latitude);
                    realty.setLng(newLatLng.longitude);
                }
            }

            arrayMarker.put(markerTemp, position);
        }

        // Unlike the venue overload, this one leaves the camera where it is.
        return arrayMarker;
    }

    // TODO: Colors should be pointed by the originator - Realty or Realty Clusterd
    public Bitmap draw(RealtyType realtyType, Realty realty, @ColorInt int color) {

        // Paints are null when the instance was built with a null context, and then setting the
        // colors is skipped.
        if (paintRect != null && paintText != null) {
            paintRect.setColor(color);
            paintText.setColor(ContextCompat.getColor(mContext, android.R.color.white));
        }

        // The label text is the realty's price formatted by FormatUtils; realtyType plays no part
        // in the result.
        return getBitmap(FormatUtils.formatPriceToPin(mContext, realty.getPrice()));
    }

    public void draw(Marker marker, String text, int color, int textColor) {

        try {
            // color is first resolved as a color resource id; if that lookup throws, the value is
            // used directly as a color int. textColor has no such fallback.
            paintRect.setColor(ContextCompat.getColor(this.mContext, color));
        } catch (Exception e) {
            paintRect.setColor(color);
        }

        paintText.setColor(ContextCompat.getColor(this.mContext, textColor));

        Bitmap bitmap = getBitmap(text);

        try {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);

            // A null marker leaves nothing to update, and the bitmap is then discarded.
            if (marker != null && icon != null) {
                marker.setIcon(icon);
            }

        } catch (IllegalArgumentException e) {
            // The marker keeps its current icon
        }
    }

    @NonNull
    private Bitmap getBitmap(String text) {
        // The text bounds set the bitmap size: each side is the text's plus 2 × topOffset. At
        // density 2, topOffset is 8 px, so text measuring 40 × 12 px gives a 56 × 28 px bitmap.
        paintText.getTextBounds(text, 0, text.length(), rect);
        int width = (int) (rect.width() + topOffset * 2);
        int height = (int) (rect.height() + topOffset * 2);
        Bitmap pinedCluster = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(pinedCluster);
        // The white frame is drawn first and the fill is inset by 2 px, leaving a 2 px light
        // border.
        canvas.drawRoundRect(new RectF(0, 0, width, height), 5, 5, paintRectOut);
        canvas.drawRoundRect(new RectF(2, 2, width - 2, height - 2), 5, 5, paintRect);
        // The text is centered horizontally by the CENTER alignment on paintText. The baseline
        // sits at text height plus topOffset minus textOffset, which is 12 + 8 − 2 = 18 px in the
        // example above.
        canvas.drawText(text, width / 2, rect.height() + (topOffset - textOffset), paintText);
        return pinedCluster;
    }
}
