/*
 * Burns meme-style top and bottom captions into an image file read from disk and returns the
 * result as a new mutable Bitmap. Public fields hold the size, stroke width and colour of each
 * caption. The desired* methods rescale size and stroke from a default by the image's longer side
 * relative to 1000 pixels, and drawMultilineTextToBitmapTopAndBottom reads the fields when it
 * draws. Each caption is wrapped to the image width minus padding, centred, filled, and then
 * outlined in a resource stroke colour when its stroke width is above zero.
 */
package com.valrano.memecreator.lib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.valrano.memecreator.R;

public class BitmapDrawText {

    private static final String TAG = "BitmapDrawText";

    /**
     * Pixel values handed straight to setTextSize and setStrokeWidth.
     */
    public int textSizeTop = 90;
    public int textStrokeSizeTop = 6;

    public int textSizeBottom = 90;
    public int textStrokeSizeBottom = 6;

    /**
     * Reference size: an image whose longer side is 1000 pixels keeps the default size unchanged.
     */
    private int desiredWidth = 1000;
    private int desiredHeight = 1000;

    /**
     * Parsed with Color.parseColor, which throws IllegalArgumentException for a string it cannot
     * read.
     */
    public String textColorTop = "#FFFFFF";
    public String textColorBottom = "#FFFFFF";

    public BitmapDrawText() {

    }

    /**
     * imagePath is a file path. If it cannot be decoded, decodeFile returns null and getConfig
     * throws. Style fields are read here, so set sizes and colours before calling.
     */
    public Bitmap drawMultilineTextToBitmapTopAndBottom(
            Context gContext,
            String imagePath,
            String textToDrawTop,
            String textToDrawBottom) {

        // prepare canvas
        Resources resources = gContext.getResources();
        // Density is used only to turn the 8dp side padding into pixels.
        float scale = resources.getDisplayMetrics().density;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if (bitmapConfig == null) {
            bitmapConfig = android.graphics.Bitmap.Config.ARGB_8888;
        }
        // resource bitmaps are imutable,
        // so we need to convert it to mutable one
        bitmap = bitmap.copy(bitmapConfig, true);

        Canvas canvas = new Canvas(bitmap);

        // For example, density 2.0 on a 1000 px wide image gives 1000 - 32 = 968 px of wrapping
        // width.
        int textWidth = canvas.getWidth() - (int) (16 * scale); // Padding von 8dp links und rechts
        // (1000 - 968) / 2 = 16; this is integer division, so an odd leftover pixel is dropped
        // before the float assignment.
        float textX = (bitmap.getWidth() - textWidth) / 2; // Zentrieren der Textbox horizontal

        // The font is loaded from assets on every call, and a missing asset throws at this line.
        Typeface textTypeface = Typeface.createFromAsset(gContext.getAssets(), "fonts/impact.ttf");

        // Top Text main
        TextPaint textPaintTop = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaintTop.setStyle(Paint.Style.FILL);
        textPaintTop.setTextSize(textSizeTop);
        textPaintTop.setColor(Color.parseColor(textColorTop));
        textPaintTop.setTypeface(textTypeface);

        // Top Text stroke
        TextPaint textPaintTopStroke = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // With a stroke width of zero or less this paint stays unconfigured and is never drawn.
        if (textStrokeSizeTop > 0) {
            textPaintTopStroke.setStyle(Paint.Style.STROKE);
            textPaintTopStroke.setTextSize(textSizeTop);
            textPaintTopStroke.setColor(ContextCompat.getColor(gContext, R.color.defaultTextStroke));
            textPaintTopStroke.setStrokeWidth(textStrokeSizeTop);
            textPaintTopStroke.setTypeface(textTypeface);
        }

        // Bottom Text main
        TextPaint textPaintBottom = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaintBottom.setStyle(Paint.Style.FILL);
        textPaintBottom.setTextSize(textSizeBottom);
        textPaintBottom.setColor(Color.parseColor(textColorBottom));
        textPaintBottom.setTypeface(textTypeface);

        // Bottom Text stroke
        TextPaint textPaintBottomStroke = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        if (textStrokeSizeBottom > 0) {
            textPaintBottomStroke.setStyle(Paint.Style.STROKE);
            textPaintBottomStroke.setTextSize(textSizeBottom);
            textPaintBottomStroke.setColor(ContextCompat.getColor(gContext, R.color.defaultTextStroke));
            textPaintBottomStroke.setStrokeWidth(textStrokeSizeBottom);
            textPaintBottomStroke.setTypeface(textTypeface);
        }

        // draw Top text
        StaticLayout staticLayoutTop = new StaticLayout(textToDrawTop, textPaintTop, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        canvas.save();
        canvas.translate(textX, 0);
        staticLayoutTop.draw(canvas);
        canvas.restore();

        // draw Top text StrokeTop
        if (textStrokeSizeTop > 0) {
            // Drawn after the fill so the outline sits over the glyph edges; the same text, width,
            // size and typeface give identical line breaks, which keeps the outline aligned with
            // the fill.
            StaticLayout staticLayoutTopStroke = new StaticLayout(textToDrawTop, textPaintTopStroke, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            canvas.save();
            canvas.translate(textX, 0);
            staticLayoutTopStroke.draw(canvas);
            canvas.restore();
        }

        // draw Bottom text
        StaticLayout staticLayoutBottom = new StaticLayout(textToDrawBottom, textPaintBottom, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
        int bottomTextHeight = staticLayoutBottom.getHeight();
        // For example, a 1000 px tall image with a 212 px layout gives textY 788, so the last line
        // touches the bottom edge. A caption taller than the image gets a negative y and loses its
        // first lines, and on short images the two captions can overlap.
        float textY = bitmap.getHeight() - bottomTextHeight; // Zeichnen am unteren Rand
        canvas.save();
        canvas.translate(textX, textY); // Verschiebung für den Bottom-Text
        staticLayoutBottom.draw(canvas);
        canvas.restore();

        // draw Bottom Text stroke
        if (textStrokeSizeBottom > 0) {
            StaticLayout staticLayoutBottomStroke = new StaticLayout(textToDrawBottom, textPaintBottomStroke, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            canvas.save();
            canvas.translate(textX, textY); // Verschiebung für den Bottom-Text
            staticLayoutBottomStroke.draw(canvas);
            canvas.restore();
        }

        return bitmap;
    }


    /**
     * The longer side decides the scale: 2000 x 1500 with a default of 90 gives 90 * 2.0 = 180,
     * and 800 x 1200 gives 90 * 1.2 = 108; when both sides are equal the height branch is used,
     * which gives the same result.
     */
    public void desiredTextSizeBottom(float width, float height, int text_size_default) {
        if (width > height) {
            textSizeBottom = (int) (text_size_default * (width / this.desiredWidth));
        } else {
            textSizeBottom = (int) (text_size_default * (height / this.desiredHeight));
        }
    }

    /**
     * Applies the same longer-side scaling to the top caption size; the cast truncates, so 90 *
     * 0.35 = 31.5 becomes 31.
     */
    public void desiredTextSizeTop(float width, float height, int text_size_default) {
        if (width > height) {
            textSizeTop = (int) (text_size_default * (width / this.desiredWidth));
        } else {
            textSizeTop = (int) (text_size_default * (height / this.desiredHeight));
        }
    }

    /**
     * Truncation can reach zero: a default of 6 on a 150 x 100 image gives 6 * 0.15 = 0.9, which
     * becomes 0 and turns the bottom outline off when drawing.
     */
    public void desiredTextStrokeBottom(float width, float height, int text_stroke_size_default) {
        if (width > height) {
            textStrokeSizeBottom = (int) (text_stroke_size_default * (width / this.desiredWidth));
        } else {
            textStrokeSizeBottom = (int) (text_stroke_size_default * (height / this.desiredHeight));
        }
    }

    /**
     * Same scaling for the top outline width, so 6 on a 3000 px side gives 18.
     */
    public void desiredTextStrokeTop(float width, float height, int text_stroke_size_default) {
        if (width > height) {
            textStrokeSizeTop = (int) (text_stroke_size_default * (width / this.desiredWidth));
        } else {
            textStrokeSizeTop = (int) (text_stroke_size_default * (height / this.desiredHeight));
        }
    }

}
