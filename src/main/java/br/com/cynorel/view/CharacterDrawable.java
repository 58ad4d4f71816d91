/*
 * A ColorDrawable that fills its background color and then paints one bold, anti-aliased glyph on
 * top, sized from the canvas height on every draw. Alpha and color filter are routed only to the
 * glyph paint, so they leave the background color as ColorDrawable keeps it.
 */
package br.com.cynorel.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;

/**
 * Draws a single character centered over a solid background color.
 */
public class CharacterDrawable extends ColorDrawable {
    private final char character;
    private final Paint textPaint;

    public CharacterDrawable(char c, int backgroundColor, int textColor) {
        super(backgroundColor);
        character = c;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The text is half the canvas height, so a 96 px tall canvas gets 48 px text.
        int mFontSize = height / 2;
        textPaint.setTextSize(mFontSize);

        int xPos = width / 2;
        // Ascent is negative, so subtracting half of (descent + ascent) drops the baseline until
        // the glyph's middle sits at y = fontSize, which is half the height. With ascent -44 and
        // descent 12 at 48 px, the baseline is 48 + 16 = 64.
        float yPos = mFontSize - ((textPaint.descent() + textPaint.ascent()) / 2);

        canvas.drawText(String.valueOf(character), xPos, yPos, textPaint);
    }


    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever colors were given, so views never treat it as fully
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
