/*
 * Draws text justified across the view's measured width, replacing the default TextView drawing.
 * Line breaks come from the TextView layout. Each line except the last, and except lines ending in
 * a newline, is drawn one character at a time with equal extra gaps so it fills the width. Two
 * leading ASCII spaces are drawn as a single space, and two leading ideographic spaces are drawn
 * together as an indent. Baselines start at the text size and step down by the font height scaled
 * by the layout's line spacing.
 */
package com.nortevia.appbase.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class JustifyTextView extends TextView {
    public int baselineY;
    public int viewWidth;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        // Measured width is the target every stretched line is spread to fill.
        viewWidth = this.getMeasuredWidth();
        String text = this.getText().toString();

        // 第一行的基线位置
        baselineY = 0;
        // The first baseline is placed one text size below the top, not at the font ascent.
        baselineY += getTextSize();

        //获取Layout对象
        Layout layout = getLayout();

        // Before the first layout pass there are no line breaks, and because super.onDraw is never
        // called, the view stays blank.
        if (layout == null) {
            return;
        }

        // 计算行高（含行间距）
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        // Example: ascent -30 and descent 8 give 38; a multiplier of 1.2 and an add of 0 give a 45
        // px line step.
        textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
        for (int line = 0; line < layout.getLineCount(); line++) {
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            // Natural width of the full line, measured before any leading spaces are dropped, so
            // the gap calculation below uses this figure.
            float width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line1 = text.substring(lineStart, lineEnd);

            // 判断是否是最后一行，是最后一行不用调整
            if (line < layout.getLineCount() - 1) {
                // 以换行符结尾的行不用调整
                if (line1 != null && line1.length() != 0
                        && line1.charAt(line1.length() - 1) != '\n') {
                    float x = 0;
                    // Only lines longer than three characters qualify; the two spaces are replaced
                    // by one drawn space, and the rest of the line is shifted right by that width.
                    if (line1.length() > 3 && line1.charAt(0) == ' ' && line1.charAt(1) == ' ') {
                        String space = " ";
                        float space_width = Layout.getDesiredWidth(space, getPaint());
                        canvas.drawText(space, 0, baselineY, getPaint());
                        x += space_width;
                        line1 = line1.substring(2);
                    }
                    // Gaps fall between characters, so a line of n characters has n - 1 of them.
                    int gapCount = line1.length() - 1;
                    // Starting at 2 skips the two indent characters, which are already drawn as
                    // one piece.
                    int j = 2;
                    // 开头的两个全角空格整体绘制，不参与调整
                    if (line1.length() > 2 && line1.charAt(0) == '\u3000' && line1.charAt(1) == '\u3000') {
                        String indent = line1.substring(0, 2);
                        float w = Layout.getDesiredWidth(indent, getPaint());
                        canvas.drawText(indent, x, baselineY, getPaint());
                        x += w;
                    } else {
                        j = 0;
                    }
                    // 字符间距
                    float gap = (viewWidth - width) / gapCount;
                    for (; j < line1.length(); j++) {
                        String v = String.valueOf(line1.charAt(j));
                        float w = Layout.getDesiredWidth(v, getPaint());
                        canvas.drawText(v, x, baselineY, getPaint());
                        // Each character advances x by its own width plus the shared gap.
                        x += w + gap;
                    }
                } else {
                    // Empty lines and lines ending in a newline are drawn at natural spacing.
                    canvas.drawText(line1, 0, baselineY, textPaint);
                }
            } else {
                canvas.drawText(line1, 0, baselineY, textPaint);
            }
            baselineY += textHeight;
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
