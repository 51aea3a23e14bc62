/*
 * Decides whether text drawn at a candidate size fits a rectangle, returning -1 when it fits and 1
 * when it does not. It copies the TextView's paint into a reused TextPaint and applies the view's
 * transformation method to the text. Single-line views are measured by font spacing and text
 * width. Otherwise the text is laid out with a StaticLayout at the available width, and the size
 * is rejected if it exceeds maxLines or splits a word.
 */
package ui.autosize

import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.TextView
import com.soldalio.autosizetextview.AutoSizeTextView

internal class TextViewFitter(
    private val textView: TextView,
    private val config: AutoSizeTextView.Config
) : TextFitter {

    private val paint: TextPaint = TextPaint()
    private val textBounds: RectF = RectF()

    override fun fitTextSize(textSize: Int, availableSpace: RectF): Int {
        val transformationMethod = textView.transformationMethod
        val text = config.text ?: textView.text
        val transformed = transformationMethod?.getTransformation(text, textView)
        val textToDraw = transformed?.toString() ?: text.toString()
        val maxLines = textView.maxLines
        var availableWidth: Int

        // Resetting and then copying the view's paint means each call starts clean, with no
        // leftover from a previous candidate size.
        paint.reset()
        paint.set(textView.paint)
        paint.textSize = textSize.toFloat()
        if (maxLines == 1) {
            textBounds.bottom = paint.fontSpacing
            textBounds.right = paint.measureText(textToDraw)
        } else {
            val builder = StaticLayout.Builder.obtain(
                textToDraw, 0, textToDraw.length, paint, availableSpace.width().toInt()
            )
            builder.setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
            builder.setIncludePad(textView.includeFontPadding)
            val layout = builder.build()

            // Needing more lines than maxLines means this size is too large; -1 means no line
            // limit is set.
            if (textView.maxLines != -1 && layout.lineCount > textView.maxLines) {
                return 1
            }
            textBounds.bottom = layout.height.toFloat()

            availableWidth = -1
            for (i in 0 until layout.lineCount) {
                val lineEnd = layout.getLineEnd(i)
                // Every line except the last must end after a space or hyphen. Otherwise the
                // layout broke a word, so the size is rejected.
                if (i < layout.lineCount - 1 && lineEnd > 0) {
                    val lastChar = textToDraw[lineEnd - 1]
                    if (lastChar != ' ' && lastChar != '-') {
                        return 1
                    }
                }
                // The widest line becomes the measured width.
                if (availableWidth < layout.getLineRight(i) - layout.getLineLeft(i))
                    availableWidth = layout.getLineRight(i).toInt() - layout.getLineLeft(i).toInt()
            }
            textBounds.right = availableWidth.toFloat()
        }
        // The box moves to the origin before the test, so it fits only if availableSpace covers
        // that origin-anchored box.
        textBounds.offsetTo(0f, 0f)
        return if (availableSpace.contains(textBounds)) -1 else 1
    }
}
