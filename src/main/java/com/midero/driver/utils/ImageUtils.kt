package com.midero.driver.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    /** Told when a marker icon has been set on its MarkerOptions, loaded or not. */
    interface Callback {
        fun onFinished()
    }

    /**
     * Loads url into imageView with Glide, showing drawablePlaceHolder while it loads and
     * drawableErrorHolder when it fails (a null url counts as failed). With a null context the
     * view's own context is used.
     */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView, drawablePlaceHolder: Int, drawableErrorHolder: Int) {
        Glide.with(context ?: imageView.context)
            .load(url)
            .placeholder(drawablePlaceHolder)
            .error(drawableErrorHolder)
            .into(imageView)
    }

    /**
     * A black-on-white QR code of data, width by height pixels; null for null or empty data or
     * when the text cannot be encoded.
     */
    @JvmStatic
    fun createQrBitmap(data: String?, width: Int, height: Int): Bitmap? {
        if (data.isNullOrEmpty()) return null
        return try {
            val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, width, height)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** Same as createQrBitmap. */
    @JvmStatic
    fun StringToQrBitmap(data: String?, width: Int, height: Int): Bitmap? = createQrBitmap(data, width, height)

    /**
     * The file path behind a picked image: a file: uri gives its path, a content: uri the
     * media store's file path, or else a copy of its content in the cache folder. Throws when
     * the uri cannot be read.
     */
    @JvmStatic
    fun getRealPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file" == uri.scheme) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (index >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(index)
                if (path != null) return path
            }
        }
        val copy = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(copy).use { output -> input.copyTo(output) }
        }
        return copy.path
    }

    /**
     * Writes the image at imagePath, turned clockwise by rotation degrees, as a JPEG named
     * fileName in the cache folder and returns its path; null when it cannot be read or written.
     */
    @JvmStatic
    fun saveRotatedImage(context: Context?, imagePath: String, fileName: String, rotation: Float): String? {
        val dir = context?.cacheDir ?: return null
        return try {
            val source = BitmapFactory.decodeFile(imagePath) ?: return null
            val matrix = Matrix()
            matrix.postRotate(rotation)
            val rotated = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
            val file = File(dir, fileName)
            FileOutputStream(file).use { rotated.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file.path
        } catch (e: Exception) {
            Logger2.logError("save rotated image error = " + e.message)
            null
        }
    }

    /**
     * Loads url as a width by height bitmap and sets it as the icon of options; when it cannot be
     * loaded the drawable placeHolder is used. callback is told once the icon is set.
     */
    @JvmStatic
    fun loadMarkerIcon(context: Context, url: String, options: MarkerOptions, width: Int, height: Int, placeHolder: Int, callback: Callback) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(width, height)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    options.icon(BitmapDescriptorFactory.fromBitmap(resource))
                    callback.onFinished()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    options.icon(BitmapDescriptorFactory.fromResource(placeHolder))
                    callback.onFinished()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
