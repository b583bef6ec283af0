/*
 * Text view that paints its text itself, wrapping at individual characters. onDraw splits the
 * whole string into pieces that each fit the view width minus 10 pixels, then draws them one line
 * below another.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LineBreakTextView extends AppCompatTextView {

    public LineBreakTextView(Context context) {
        super(context);
    }

    public LineBreakTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LineBreakTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 拆分文字为理想长宽的段落
     *
     * @param text     需要绘制的文字
     * @param maxWidth 最大行宽
     */
    private String[] splitTextToLines(String text, Paint paint, float maxWidth) {
        // 拆分文字
        int len = text.length();
        float textWidth = paint.measureText(text);
        // 当前 start-1 是上一次已经量取结束的 result chars
        // start 是 next chars
        int start = 0;
        // 当前测量的 next chars => [start, end)
        int end = 1;
        if (textWidth <= maxWidth) {
            // 文字未超出最大行宽，不需要拆分文字了
            return new String[]{text};
        }

        // 计算出拆分后的段数
        int size = (int) Math.ceil(textWidth / maxWidth);
        List<String> result = new ArrayList<>(size);
        int lines = 0;

        while (start < len) {
            // Grows [start, end) one character at a time; when the range overflows and holds at
            // least two characters, all but its last character become a line. With 10 px
            // characters, a 25 px width and "abcdef", this yields "ab", "cd" and "ef".
            if (paint.measureText(text, start, end) > maxWidth && end - 1 > start) {
                // 临时量取发现后是超过最大宽度的
                // 此时截取 [start, end - 1) 作为一个段落
                result.add((String) text.subSequence(start, end - 1));

                // The character that overflowed starts the next line, so none is dropped; a single
                // character wider than maxWidth is emitted alone one step later.
                start = end - 1;
                ++lines;

            }

            if (end == len) {
                // 文末，将最后剩余的字符串作为一个段落
                result.add((String) text.subSequence(start, end));

                break;
            }

            ++end;
        }

        return result.toArray(new String[0]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;

        int width = getWidth() - 10;
        // super.onDraw is not called, so only these split lines are painted, in the current text
        // color, starting at x 0.
        String[] lines = splitTextToLines(getText().toString(), textPaint, width);
        int x = 0;
        // The first baseline sits one ascent-to-descent height down, and each following line adds
        // that height plus the font leading.
        float y = lineHeight;
        for (String line : lines) {
            canvas.drawText(line, x, y, textPaint);
            y += lineHeight + fontMetrics.leading;
        }
    }
}
