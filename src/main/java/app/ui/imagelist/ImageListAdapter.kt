/*
 * Shows a list of image paths as circle-cropped thumbnails, one row per string, each bound to an
 * ItemImageVehicleBinding. Glide loads each path with the context passed in, and a tap on a row's
 * deleteImage view reports that row's position to ImageActionCallback.onImageClick.
 */
package app.ui.imagelist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemImageVehicleBinding
import com.bumptech.glide.Glide

class ImageListAdapter(
    private val imageList: List<String>,
    private val context: Context,
    private val callback: ImageActionCallback
) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    interface ImageActionCallback {
        fun onImageAction(imagePath: String, position: Int)
        fun onImageClick(position: Int)
    }

    class ImageViewHolder(val binding: ItemImageVehicleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImageVehicleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imagePath = imageList[position]

        // Glide loads the path into imageProofReceipt with a circle crop; the request is tied to
        // the adapter's context, not the holder's view.
        Glide.with(context)
            .load(imagePath)
            .circleCrop()
            .into(holder.binding.imageProofReceipt)


        // The listener captures the position given at bind time and passes it to onImageClick.
        holder.binding.deleteImage.setOnClickListener {
            callback.onImageClick(position)
        }
    }



    override fun getItemCount(): Int = imageList.size
}
