/*
 * Shows a profile file's form as a RecyclerView list of status, text, date, image and confirm
 * rows, and keeps the user's edits in the list of form entries. The constructor adds a status row
 * at the top and, unless the status is 0 or 1, a confirm row at the bottom. Each entry's type then
 * picks the view type and the binding. Text rows write edits back through TextWatchers, with
 * DateTextWatcher handling dates. Image taps and the confirm button go out through
 * OnAdapterEventListener, and updateImageUrl brings a new image value back in.
 */
package com.midero.driver.screen.main.profile.update

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.midero.driver.R
import com.midero.driver.network.dto.CategoryProfile

import app.binding.ItemStateCategoryProfileBinding
import app.binding.ItemUpdateProfileStringBinding
import app.binding.UpdateProfileButtonBinding
import app.binding.UpdateProfileImageItemBinding

class FormFilesAdapter(
    private val filesEntity: CategoryProfile.FilesEntity,
    private val mContext: Context,
    private val onAdapterEventListenner: OnAdapterEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the list taken from filesEntity.form plus the added rows; every adapter position
     * indexes into it.
     */
    private var formEntityArrayList: ArrayList<CategoryProfile.FormEntity>? = null

    init {
        if (formEntityArrayList != null) {
            formEntityArrayList = null
        }
        // The list needs at least one entry, since both its first and last entries are read. The
        // type checks keep the extra rows from being added twice if the list already holds them.
        formEntityArrayList = filesEntity.form
        // An entry of type -1 is the confirm button row, only added while the files can still be edited
        if (formEntityArrayList!![formEntityArrayList!!.size - 1].type != -1 && filesEntity.status != 0 && filesEntity.status != 1) {
            val formEntity = CategoryProfile.FormEntity(-1)
            formEntityArrayList!!.add(formEntity)
        }
        // An entry of type -2 is the status row shown at the top
        if (formEntityArrayList!![0].type != -2) {
            val formEntity = CategoryProfile.FormEntity(-2)
            formEntity.value = filesEntity.message
            formEntity.statusFilesEntity = filesEntity.status
            formEntityArrayList!!.add(0, formEntity)
        }
    }

    /**
     * Lets DateTextWatcher write the clamped date into the row's entry.
     */
    internal fun getFormEntities(): ArrayList<CategoryProfile.FormEntity>? = formEntityArrayList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewTypes.textType -> TextFieldViewHolder(
                ItemUpdateProfileStringBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewTypes.imageType -> ImageViewHolder(
                UpdateProfileImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewTypes.buttonType -> ButtonViewHolder(
                UpdateProfileButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> StatusViewHolder(
                ItemStateCategoryProfileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * Only image entries (type 3) change; other positions are ignored. notifyDataSetChanged
     * rebinds every row, so Glide loads the new value in onBindViewHolder.
     */
    fun updateImageUrl(position: Int, urlImage: String) {
        if (formEntityArrayList!![position].type == 3) {
            formEntityArrayList!![position].value = urlImage
            notifyDataSetChanged()
        }
    }

    /**
     * Types 0, 1 and 2 share one text layout, and onBindViewHolder tells them apart by the entry's
     * type. Any other type returns -1, which onCreateViewHolder builds as a StatusViewHolder but
     * onBindViewHolder matches no branch for, so that row stays unbound.
     */
    override fun getItemViewType(position: Int): Int =
        when (formEntityArrayList!![position].type) {
            -2 -> ViewTypes.statusType
            -1 -> ViewTypes.buttonType
            3 -> ViewTypes.imageType
            0 -> ViewTypes.textType
            1 -> ViewTypes.textType
            2 -> ViewTypes.textType
            else -> -1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemForm = formEntityArrayList!![holder.adapterPosition]
        when (holder.itemViewType) {
            ViewTypes.textType -> {
                val binding = (holder as TextFieldViewHolder).binding
                // Holders are reused, so the watcher from the previous bind is removed first;
                // otherwise a recycled field would keep writing edits into the entry it showed
                // before.
                holder.textWatcher?.let { binding.edtString.removeTextChangedListener(it) }
                holder.textWatcher = null
                binding.tvTitle.text = itemForm.title

                when (itemForm.type) {
                    1 -> {
                        binding.edtString.inputType = InputType.TYPE_CLASS_TEXT
                    }
                    0 -> {
                        binding.edtString.inputType = InputType.TYPE_CLASS_NUMBER
                    }
                    2 -> {
                        binding.edtString.inputType = InputType.TYPE_CLASS_NUMBER
                        binding.edtString.hint = mContext.getString(R.string.fomat_date_time)

                        // Ten characters fit the "yyyy/MM/dd" text that DateTextWatcher produces.
                        binding.edtString.filters = arrayOf(InputFilter.LengthFilter(10))
                        // The watcher is attached before the stored value is set, so that value
                        // also passes through DateTextWatcher: "2023-02-31" becomes "2023/02/31",
                        // is clamped to "2023/02/28" and written back into the entry.
                        binding.edtString.addTextChangedListener(
                            DateTextWatcher(
                                binding,
                                this,
                                holder
                            ).also { holder.textWatcher = it }
                        )

                        if (itemForm.value != null) {
                            try {
                                val hourStr = itemForm.value.replace("-", "/")
                                binding.edtString.setText(hourStr)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                binding.edtString.setText("")
                            }
                        }
                    }
                }
                // Status 0 or 1 is the same condition under which init adds no confirm row, so
                // these forms are read-only.
                if (filesEntity.status == 0 || filesEntity.status == 1) {
                    binding.edtString.isEnabled = false
                }
                // For the other text types the stored value is set before the watcher is added, so
                // filling the field writes nothing back. After that, every edit replaces the
                // entry's value with the whole text.
                if (itemForm.type != 2) {
                    if (itemForm.value != null) {
                        binding.edtString.setText(itemForm.value)
                    }
                    binding.edtString.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable) {
                            // adapterPosition is read at edit time rather than captured at bind
                            // time, so the edit goes to the row's current entry.
                            formEntityArrayList!![holder.adapterPosition].value = s.toString()
                        }

                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }
                    }.also { holder.textWatcher = it })
                }

            }
            ViewTypes.imageType -> {
                val binding = (holder as ImageViewHolder).binding

                if (filesEntity.status == 0 || filesEntity.status == 1) {
                    binding.imvItemUpdateProfileImage.isEnabled = false
                }

                binding.tvTitleItemUpdateProfileImage.text = itemForm.title
                if (itemForm.value != null) {
                    // Glide shows a thumbnail at a tenth of full size first and stores nothing on
                    // disk, so each bind fetches the image again; the same drawable covers loading
                    // and failure.
                    Glide.with(mContext).load(itemForm.value)
                        .thumbnail(
                            0.1f
                        )
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(
                            RequestOptions().placeholder(
                                R.drawable.ic_no_pictures
                            ).error(R.drawable.ic_no_pictures)
                        ).into(binding.imvItemUpdateProfileImage)
                }

                binding.imvItemUpdateProfileImage.setOnClickListener {
                    // Sends the row's current position, the same index updateImageUrl expects
                    // back.
                    onAdapterEventListenner.onItemSelected(holder.adapterPosition)
                }
            }
            ViewTypes.buttonType -> {
                val binding = (holder as ButtonViewHolder).binding

                binding.confirmUpdateButton!!.setOnClickListener {
                    // Hands over the whole list, including the status and confirm rows.
                    onAdapterEventListenner.onFormEntitiesChanged(formEntityArrayList!!)
                }
            }
            ViewTypes.statusType -> {
                val binding = (holder as StatusViewHolder).binding

                // The status copied into this row in init picks the label colour: -2 and -1 share
                // one colour, while 0 and 1 each have their own. Any other status hides the label.
                when (itemForm.statusFilesEntity) {
                    -2 -> {
                        binding.tvStateProfile.setBackgroundColor(Color.parseColor("#FF001F"))
                        binding.tvStateProfile.text = itemForm.value
                    }
                    0 -> {
                        binding.tvStateProfile.setBackgroundColor(Color.parseColor("#F5A623"))
                        binding.tvStateProfile.text = itemForm.value
                    }
                    1 -> {
                        binding.tvStateProfile.setBackgroundColor(Color.parseColor("#91cc4c"))
                        binding.tvStateProfile.text = itemForm.value
                    }
                    -1 -> {
                        binding.tvStateProfile.setBackgroundColor(Color.parseColor("#FF001F"))
                        binding.tvStateProfile.text = itemForm.value
                    }
                    else -> {
                        binding.tvStateProfile.visibility = View.GONE
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int = formEntityArrayList!!.size


    inner class ButtonViewHolder(
        val binding: UpdateProfileButtonBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class TextFieldViewHolder(
        val binding: ItemUpdateProfileStringBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher last added to this holder's field, kept so that the next bind can remove it.
         */
        var textWatcher: TextWatcher? = null
    }

    inner class ImageViewHolder(
        val binding: UpdateProfileImageItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class StatusViewHolder(
        val binding: ItemStateCategoryProfileBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnAdapterEventListener {
        fun onFormEntitiesChanged(formEntities: ArrayList<CategoryProfile.FormEntity>)
        fun onItemSelected(position: Int)
    }

    /**
     * View type codes run from 1 to 4, and none is -1, so unknown entry types fall to the else
     * branch in onCreateViewHolder.
     */
    interface ViewTypes {

        companion object {
            private const val TEXT_TYPE = 1
            private const val IMAGE_TYPE = 2
            private const val BUTTON_TYPE = 3
            private const val STATUS_TYPE = 4

            val buttonType get() = BUTTON_TYPE
            val textType get() = TEXT_TYPE
            val imageType get() = IMAGE_TYPE
            val statusType get() = STATUS_TYPE
        }
    }
}
