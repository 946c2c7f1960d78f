/*
 * Image view that draws its drawable clipped to a rounded rectangle of radius roundRadius. Each
 * onDraw turns the drawable into a bitmap at its intrinsic size. It then paints that through a
 * scaled bitmap shader into a new view-sized bitmap shaped as a rounded rect, and draws the result
 * over the whole view. With no drawable, it uses normal ImageView drawing.
 */
package com.dorriza.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dorriza.base.ktx.logError

class RoundImageView :AppCompatImageView{

    private val paint:Paint = Paint()

    /**
     * Corner radius in pixels, from the ui_round attribute or setRound. The default 0 gives square
     * corners.
     */
    private var roundRadius = 0

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val drawable2 = drawable
        if (drawable2 != null) {
            val src = toBitmap(drawable2!!)
            // A stroke width of 0 means no border is painted.
            val bitmap = createRoundBitmap(src, width, height, roundRadius.toFloat(), 0f)
            val rectSrc = Rect(0, 0, bitmap?.width?:0, bitmap?.height?:0)
            // Source and destination are both the view size, so drawBitmap copies without further
            // scaling.
            val rectDest = Rect(0, 0, width, height)

            paint.reset()

            if(bitmap==null){
                logError("加载失败");
            }else
                canvas.drawBitmap(bitmap!!, rectSrc, rectDest, paint)
        } else {
            super.onDraw(canvas)
        }
    }

    @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int=0) : super(context, attrs, defStyle) {
        val array = context.obtainStyledAttributes(attrs, com.dorriza.ui.R.styleable.ui_RoundImageView)
        roundRadius = array.getDimensionPixelSize(com.dorriza.ui.R.styleable.ui_RoundImageView_ui_round, 0)
        array.recycle()
    }

    /**
     * 设置圆角
     */
    fun setRound(round: Int) {
        // Does not invalidate, so the new radius appears on the next draw.
        this.roundRadius = round
    }

    companion object {

        fun toBitmap(drawable: Drawable):Bitmap{
            // -1 is PixelFormat.OPAQUE: opaque drawables use RGB_565, and others keep alpha in
            // ARGB_8888. A drawable reporting no intrinsic size (-1) is rasterised at 1 pixel.
            val bitmap = Bitmap.createBitmap(if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1,
                    if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1, if (drawable.opacity != -1)
                Bitmap.Config.ARGB_8888
            else
                Bitmap.Config.RGB_565)

            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            return bitmap
        }

    }


    /**
     * @param bitmap       背景
     * @param w            指定的宽
     * @param h            指定的高
     * @param round        指定的圆角
     * @param strokeMargin 描边宽度
     */
    fun createRoundBitmap(bitmap: Bitmap?, w: Int, h: Int,
                          round: Float, strokeMargin: Float): Bitmap? {
        if (null == bitmap) {
            return null
        }

        val bh = bitmap.height.toFloat()
        val bw = bitmap.width.toFloat()

        val hh = h.toFloat()
        val wh = w.toFloat()

        val matrix = Matrix()
        // Stretches the bitmap to fill w×h without keeping its aspect ratio. Example: a 50×100
        // bitmap in a 200×200 view gives scales 4 and 2.
        matrix.setScale(1.0f * wh / bw, 1.0f * hh / bh)

        val output = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val dPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        // CLAMP repeats edge pixels beyond the bitmap. The shader only paints where the rounded
        // rect is drawn, which is what cuts the corners.
        val bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP)
        bitmapShader.setLocalMatrix(matrix)
        dPaint.setShader(bitmapShader)

        // stroke
        var rectF = RectF(strokeMargin, strokeMargin, wh - strokeMargin,
                hh - strokeMargin)

        // The rect is inset by strokeMargin on every side, and the border below is drawn on this
        // same outline.
        canvas.drawRoundRect(rectF, round, round, dPaint)

        if (strokeMargin > 0)
        // green
        {
            // The border is centred on the inset outline and always painted in green.
            val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            strokePaint.setColor(Color.GREEN)
            strokePaint.setStyle(Paint.Style.STROKE)
            strokePaint.setStrokeWidth(strokeMargin)

            canvas.drawRoundRect(rectF, round, round, strokePaint)
        }
        return output
    }



}
