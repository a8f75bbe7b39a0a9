/*
 * Draws outlined text with a hidden second AppCompatTextView that mirrors this view's text, size,
 * spacing, padding, drawables and layout. Its paint strokes the glyphs in the stroke colour.
 * onDraw paints that copy first and the normal filled text on top, so the outline shows around the
 * letters. Setters and measure/layout calls are forwarded to the copy to keep both aligned. The
 * forwarding uses safe calls because the superclass constructor invokes these overrides before
 * borderText exists.
 */
package com.ellevan.ai.spark.widgets.stroketextview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ellevan.ai.spark.R

/**
 * 描边的 TextView
 */
class SparkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Never added to a view hierarchy; it is only measured, laid out and drawn onto this view's
     * canvas.
     */
    private var borderText: AppCompatTextView? = null

    private var borderTextPaint: TextPaint? = null

    /**
     * With the transparent default no outline is visible unless stroke_color is set.
     */
    private var mStrokeColor = Color.TRANSPARENT

    private var strokeWidth = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SparkTextView)
        try {
            mStrokeColor = ta.getColor(R.styleable.SparkTextView_stroke_color, Color.TRANSPARENT)
            // Read before initBorderTextView, which applies it to the outline paint.
            strokeWidth = ta.getDimensionPixelOffset(R.styleable.SparkTextView_stroke_width, 0)
            initBorderTextView(ta)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The TypedArray is recycled in finally, even if reading it fails.
            ta.recycle()
        }
    }

    /**
     * Copies the compound drawables and paddings so the outlined text sits at the same spot as the
     * filled text.
     */
    private fun initBorderTextView(borderTa: TypedArray) {
        borderText = AppCompatTextView(context)

        try {
            val start =
                borderTa.getDrawable(R.styleable.SparkTextView_android_drawableStart)
            val top =
                borderTa.getDrawable(R.styleable.SparkTextView_android_drawableTop)
            val end =
                borderTa.getDrawable(R.styleable.SparkTextView_android_drawableEnd)
            val bottom =
                borderTa.getDrawable(R.styleable.SparkTextView_android_drawableBottom)
            val drawablePadding = borderTa.getDimensionPixelSize(
                R.styleable.SparkTextView_android_drawablePadding,
                0
            )
            val defaultPaddingHorizontal = borderTa.getDimensionPixelSize(
                R.styleable.SparkTextView_android_paddingHorizontal,
                0
            )
            val defaultPaddingVertical = borderTa.getDimensionPixelSize(
                R.styleable.SparkTextView_android_paddingVertical,
                0
            )
            val paddingStart = borderTa.getDimensionPixelSize(
                R.styleable.SparkTextView_android_paddingStart,
                -1
            )
            val paddingTop = borderTa.getDimensionPixelSize(
                R.styleable.SparkTextView_android_paddingTop,
                -1
            )
            val paddingEnd = borderTa.getDimensionPixelSize(
                R.styleable.SparkTextView_android_paddingEnd,
                -1
            )
            val paddingBottom = borderTa.getDimensionPixelSize(
                R.styleable.SparkTextView_android_paddingBottom,
                -1
            )
            borderText?.setCompoundDrawablesWithIntrinsicBounds(start, top, end, bottom)
            borderText?.compoundDrawablePadding = drawablePadding
            // -1 marks an unset side. An explicit side wins, otherwise the horizontal or vertical
            // value applies, otherwise 0. Example: paddingHorizontal 8 px with no paddingStart
            // gives a start padding of 8.
            borderText?.setPadding(
                if (paddingStart < 0) defaultPaddingHorizontal else paddingStart,
                if (paddingTop < 0) defaultPaddingVertical else paddingTop,
                if (paddingEnd < 0) defaultPaddingHorizontal else paddingEnd,
                if (paddingBottom < 0) defaultPaddingVertical else paddingBottom
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        borderTextPaint = borderText?.paint
        borderTextPaint?.strokeWidth = strokeWidth.toFloat()
        //画文字边框
        borderTextPaint?.style = Paint.Style.STROKE
        borderTextPaint?.strokeJoin = Paint.Join.ROUND

        // 其他需要保持一致的属性
        borderText?.typeface = typeface
        borderText?.setTextColor(mStrokeColor)
        borderText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        borderText?.gravity = gravity
        borderText?.letterSpacing = letterSpacing
        borderText?.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
        borderText?.background = background
        // toString() copies plain text, so spans are not carried to the outline.
        borderText?.text = text.toString()
    }

    /**
     * Changes only the outline paint and colour, which show on the next draw of this view.
     */
    fun setStroke(color: Int, strokeWidth: Int) {
        borderTextPaint?.strokeWidth = strokeWidth.toFloat()
        borderText?.setTextColor(color)
    }

    override fun setLineSpacing(add: Float, mult: Float) {
        super.setLineSpacing(add, mult)
        borderText?.setLineSpacing(add, mult)
    }

    override fun setLetterSpacing(letterSpacing: Float) {
        super.setLetterSpacing(letterSpacing)
        borderText?.letterSpacing = letterSpacing
    }

    override fun setMaxWidth(maxPixels: Int) {
        super.setMaxWidth(maxPixels)
        borderText?.maxWidth = maxPixels
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }

    override fun setGravity(gravity: Int) {
        super.setGravity(gravity)
        borderText?.gravity = gravity
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        borderText?.setPadding(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measuring with the same specs gives the copy the same size as this view.
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        borderText?.setTextSize(unit, size)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only the resulting size matters for drawing, because View.draw paints at the canvas
        // origin.
        borderText?.layout(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is drawn first so the fill covers the inner half of the stroke, leaving the
        // outer half visible as the border.
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Skipping equal text avoids needless resets and redraws.
        if (borderText?.text != this.text) {
            borderText?.text = this.text
            // The redraw makes the outline follow the new text.
            postInvalidate()
        }
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        borderText?.setBackgroundResource(resId)
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        borderText?.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    @Suppress("unused")
    private fun dp2px(dp: Float): Int {
        // Truncates the product, for example 4 dp at density 2.75 gives 11 px.
        return (context.resources.displayMetrics.density * dp).toInt()
    }
}
