package me.alnerix.intensify.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import java.io.InputStream

/**
 * An image view for one large picture: it decodes the image from a stream or a file, scales it by
 * pinching between a minimum and a maximum scale, and reports taps, long presses, scale changes
 * and the load state (1 when the image is shown, 0 when it could not be read).
 */
class IntensifyImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var minimumScale = 1F
    private var maximumScale = 1F
    private var scale = 1F

    private var onLoadListener: ((state: Int) -> Unit)? = null
    private var onLongPressListener: ((inside: Boolean) -> Unit)? = null
    private var onSingleTapListener: ((inside: Boolean) -> Unit)? = null
    private var onScaleChangeListener: ((scaleFactor: Float) -> Unit)? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTapListener?.invoke(isInsideImage(e))
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onLongPressListener?.invoke(isInsideImage(e))
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            setScale(scale * detector.scaleFactor)
            onScaleChangeListener?.invoke(scale)
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setMinimumScale(minimum: Float) {
        minimumScale = minimum
    }

    fun setMaximumScale(maximum: Float) {
        maximumScale = maximum
    }

    /**
     * Scales the image, kept between the minimum and the maximum scale.
     */
    fun setScale(value: Float) {
        scale = value.coerceIn(minimumScale, maxOf(minimumScale, maximumScale))
        scaleX = scale
        scaleY = scale
    }

    fun setOnLoadListener(listener: (state: Int) -> Unit) {
        onLoadListener = listener
    }

    fun setOnLongPressListener(listener: (inside: Boolean) -> Unit) {
        onLongPressListener = listener
    }

    fun setOnSingleTapListener(listener: (inside: Boolean) -> Unit) {
        onSingleTapListener = listener
    }

    fun setOnScaleChangeListener(listener: (scaleFactor: Float) -> Unit) {
        onScaleChangeListener = listener
    }

    /**
     * Shows the image read from [stream] and closes it; a null or unreadable stream reports state 0.
     */
    fun setImage(stream: InputStream?) {
        val bitmap = stream?.use { BitmapFactory.decodeStream(it) }
        showBitmap(bitmap)
    }

    fun setImage(file: File) {
        showBitmap(BitmapFactory.decodeFile(file.absolutePath))
    }

    private fun showBitmap(bitmap: Bitmap?) {
        setImageBitmap(bitmap)
        setScale(1F)
        onLoadListener?.invoke(if (bitmap != null) 1 else 0)
    }

    private fun isInsideImage(e: MotionEvent): Boolean {
        val image = drawable ?: return false
        val values = FloatArray(9)
        imageMatrix.getValues(values)
        val left = values[2]
        val top = values[5]
        val right = left + image.intrinsicWidth * values[0]
        val bottom = top + image.intrinsicHeight * values[4]
        return e.x in left..right && e.y in top..bottom
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }
}
