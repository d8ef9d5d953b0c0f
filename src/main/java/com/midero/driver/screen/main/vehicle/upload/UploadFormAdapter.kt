/*
 * Shows a vehicle's upload form as a RecyclerView list built over one list of form entries, where
 * each entry's type picks its row: number, text or date field, image picker, confirm button or
 * status label. The constructor adds the label row at the top and, unless status is 0 or 1, a
 * button row at the end, with types -2 and -1 that getItemViewType maps to view types. Text rows
 * write edits back into their entries as the user types. Image rows ask the listener for a picture
 * and get its address back through updateImageUrl. The button hands the whole list to the
 * listener, and status 0 or 1 disables the inputs.
 */
package com.midero.driver.screen.main.vehicle.upload

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemStateCategoryProfileBinding
import app.binding.ItemUpdateProfileStringBinding
import app.binding.UpdateProfileButtonBinding
import app.binding.UpdateProfileImageItemBinding
import com.midero.driver.R
import com.midero.driver.network.dto.ObjVehicleInfo
import com.midero.driver.utils.loadImage
import com.midero.driver.utils.setSafeClickListener
import java.util.Calendar

class UploadFormAdapter(
    filesEntity: ObjVehicleInfo.FilesEntity,
    private val listenCallback: FormListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured in onCreateViewHolder and used during binding for strings and image loading, so it
     * is null until the first holder is created.
     */
    private var context: Context? = null
    /**
     * Set once from the entity in init and never changed, so it decides both whether the button
     * row exists and whether every input is disabled.
     */
    private var status = -1
    /**
     * Indexed by adapter position, with the label row at index 0, so every position that reaches a
     * listener counts that row; edits and image addresses are written into these entry objects.
     */
    private var forms: ArrayList<ObjVehicleInfo.FormEntity> = filesEntity.form

    init {
        status = filesEntity.status

        // Append the confirm button row unless the files are already approved or pending
        if (forms[forms.size - 1].type != -1) {
            if (status != 0 && status != 1) {
                val formEntity = ObjVehicleInfo.FormEntity()
                formEntity.type = -1
                forms.add(formEntity)
            }
        }
        // Prepend the status label row
        if (forms[0].type != -2) {
            // The type checks on the first and last entries stop a list that already carries these
            // rows from getting second copies; the label keeps the entity's message and status for
            // the label binding.
            val formEntity = ObjVehicleInfo.FormEntity()
            formEntity.type = -2
            formEntity.value = filesEntity.message
            formEntity.status = filesEntity.status
            forms.add(0, formEntity)
        }
    }

    /**
     * Takes an adapter position, as sent to onImageRequested, and changes only image rows (type
     * 3); any other row type is left untouched, and an out-of-range position throws.
     */
    fun updateImageUrl(position: Int, urlImage: String) {
        if (forms[position].type == 3) {
            forms[position].value = urlImage
            notifyItemChanged(position)
        }
    }

    /**
     * getItemViewType returns -1 for unknown entry types, and that falls to the else branch, so
     * such rows get the label layout but match no branch in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            FormType.VIEW_EDIT -> {
                val itemTriporterStringBinding = ItemUpdateProfileStringBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                EditTextViewHolder(itemTriporterStringBinding)
            }

            FormType.VIEW_IMAGE -> {
                val imageItemBinding = UpdateProfileImageItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ImageViewHolder(imageItemBinding)
            }

            FormType.VIEW_BUTTON -> {
                val updateProfileButtonBinding = UpdateProfileButtonBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                ButtonViewHolder(updateProfileButtonBinding)
            }

            else -> {
                val itemStateCategoryProfileBinding = ItemStateCategoryProfileBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                LabelViewHolder(itemStateCategoryProfileBinding)
            }
        }
    }

    /**
     * Types 0, 1 and 2 share one edit layout; onBindViewHolder then sets the keyboard per type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (forms[position].type) {
            0, 1, 2 -> FormType.VIEW_EDIT
            3 -> FormType.VIEW_IMAGE
            -1 -> FormType.VIEW_BUTTON
            -2 -> FormType.VIEW_LABEL
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            FormType.VIEW_EDIT -> {
                val itemTriporterStringBinding =
                    (holder as EditTextViewHolder?)!!.binding
                (holder as EditTextViewHolder).watcher?.let {
                    itemTriporterStringBinding.edtString.removeTextChangedListener(it)
                }
                itemTriporterStringBinding.tvTitle.text = forms[position].title

                when (forms[position].type) {
                    0 -> itemTriporterStringBinding.edtString.inputType =
                        InputType.TYPE_CLASS_NUMBER

                    1 -> itemTriporterStringBinding.edtString.inputType =
                        InputType.TYPE_CLASS_TEXT

                    2 -> {
                        itemTriporterStringBinding.edtString.inputType = InputType.TYPE_CLASS_DATETIME
                        // Date rows show a format hint.
                        itemTriporterStringBinding.edtString.hint = context!!.getString(R.string.fomat_date_time)
                        // The watcher is attached before setText, so the stored value passes
                        // through it: with slashes removed it is eight digits, gets clamped and is
                        // written back into the entry.
                        val dateWatcher = DateTextWatcher(
                            itemTriporterStringBinding,
                            this,
                            holder
                        )
                        (holder as EditTextViewHolder).watcher = dateWatcher
                        itemTriporterStringBinding.edtString.addTextChangedListener(dateWatcher)
                        // Reads characters 0–3 as year, 5–6 as month and 8–9 as day and shows them
                        // as yyyy/MM/dd. A value shorter than 10 characters throws, and the field
                        // is cleared.
                        var date = forms[position].value
                        if (date != null) {
                            try {
                                date =
                                    "${date.substring(0, 4)}/${date.substring(5, 7)}/${date.substring(8, 10)}"
                                itemTriporterStringBinding.edtString.setText(date)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                itemTriporterStringBinding.edtString.setText("")
                            }
                        } else itemTriporterStringBinding.edtString.setText("")
                    }
                }
                // Only ever disables; with any other status the field keeps its default enabled
                // state.
                if (status == 0 || status == 1) {
                    itemTriporterStringBinding.edtString.isEnabled = false
                }
                // Date rows keep only the DateTextWatcher, and skipping the lines below stops the
                // raw value from overwriting the formatted date.
                if (forms[position].type == 2) return
                // Filled before the new watcher is attached, so showing the stored value does not
                // write it back.
                itemTriporterStringBinding.edtString.setText(forms[position].value ?: "")
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        // Looks up the position at edit time, not bind time, so the text goes to
                        // the entry the holder shows now.
                        forms[holder.adapterPosition].value = editable.toString()
                    }
                }
                (holder as EditTextViewHolder).watcher = textWatcher
                itemTriporterStringBinding.edtString.addTextChangedListener(textWatcher)
            }

            FormType.VIEW_IMAGE -> {
                val updateProfileImageItemBinding = (holder as ImageViewHolder?)!!.binding
                // With status 0 or 1 the image cannot be tapped.
                if (status == 0 || status == 1) updateProfileImageItemBinding.imvItemUpdateProfileImage.isEnabled =
                    false
                updateProfileImageItemBinding.tvTitleItemUpdateProfileImage.text =
                    forms[position].title
                // A null value shows the placeholder; Glide also drops the row's earlier load.
                loadImage(
                    context,
                    forms[position].value,
                    updateProfileImageItemBinding.imvItemUpdateProfileImage,
                    R.drawable.ic_image,
                    R.drawable.ic_image
                )
                // The key comes from the position at bind time and the position from the holder at
                // click time; the listener is expected to send that position back to
                // updateImageUrl.
                updateProfileImageItemBinding.imvItemUpdateProfileImage.setSafeClickListener {
                    listenCallback.onImageRequested(forms[position].key, holder.adapterPosition)
                }
            }

            FormType.VIEW_BUTTON -> {
                val updateProfileButtonBinding = (holder as ButtonViewHolder?)!!.binding
                updateProfileButtonBinding.confirmUpdateButton.setSafeClickListener {
                    // The list passed on still holds the label and button entries, with types -2
                    // and -1, next to the real fields.
                    listenCallback.onFormsChanged(forms)
                }
            }

            FormType.VIEW_LABEL -> {
                val stateCategoryProfileBinding = (holder as LabelViewHolder?)!!.binding
                // Each of the statuses -2/-1, 0 and 1 gets its own background colour and shows the
                // message; any other status hides the label.
                when (forms[position].status) {
                    -2, -1 -> {
                        stateCategoryProfileBinding.tvStateProfile.setBackgroundColor(
                            Color.parseColor("#FF001F")
                        )
                        stateCategoryProfileBinding.tvStateProfile.text = forms[position].value
                    }

                    0 -> {
                        stateCategoryProfileBinding.tvStateProfile.setBackgroundColor(
                            Color.parseColor("#F5A623")
                        )
                        stateCategoryProfileBinding.tvStateProfile.text =
                            forms[position].value
                    }

                    1 -> {
                        stateCategoryProfileBinding.tvStateProfile.setBackgroundColor(
                            Color.parseColor("#91cc4c")
                        )
                        stateCategoryProfileBinding.tvStateProfile.text =
                            forms[position].value
                    }

                    else -> stateCategoryProfileBinding.tvStateProfile.visibility =
                        View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return forms.size
    }

    inner class EditTextViewHolder(val binding: ItemUpdateProfileStringBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * Kept so the next bind can detach it before reusing the field.
         */
        var watcher: TextWatcher? = null
    }

    inner class ImageViewHolder(val binding: UpdateProfileImageItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    inner class ButtonViewHolder(val binding: UpdateProfileButtonBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class LabelViewHolder(val binding: ItemStateCategoryProfileBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

    /**
     * Formats a date field as yyyy/MM/dd while typing, by editing the field from inside
     * onTextChanged; lastText marks the text it set itself so the nested callback skips it.
     */
    class DateTextWatcher(
        private val binding: ItemUpdateProfileStringBinding,
        private val adapter: UploadFormAdapter,
        private val holder: RecyclerView.ViewHolder,
    ) :
        TextWatcher {

        private val ddmmyyyy: String
        private val calendar: Calendar
        /**
         * Holds the text this watcher just set; it is cleared again once setText returns, so only
         * the nested callback sees it.
         */
        private var lastText = ""

        init {
            ddmmyyyy = "ddmmyyyy"
            calendar = Calendar.getInstance()
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Text just set by this watcher equals lastText and is ignored, which stops setText
            // from looping.
            if (charSequence.toString() != lastText) {
                var date = charSequence.toString().replace("/", "")

                // Insert separators while the user is typing
                if (date.length == 5) {
                    date = String.format("%s/%s", date.substring(0, 4), date.substring(4, date.length))
                    lastText = date
                    binding.edtString.setText(date)
                    binding.edtString.setSelection(date.length)
                } else if (date.length == 7) {
                    date = String.format(
                        "%s/%s/%s",
                        date.substring(0, 4),
                        date.substring(4, 6),
                        date.substring(6, date.length)
                    )
                    lastText = date
                    binding.edtString.setText(date)
                    binding.edtString.setSelection(date.length)
                }
                // Once the nested callbacks have run, the guard is dropped so the user's next
                // keystroke is handled.
                lastText = ""
                // Eight digits are read as yyyymmdd. Text with a non-digit is left as typed.
                if (date.length == 8 && date.all { it.isDigit() }) {
                    var day = date.substring(6, 8).toInt()
                    var month = date.substring(4, 6).toInt()
                    var year = date.substring(0, 4).toInt()
                    // Month 13 becomes 12, and day 45 becomes the last day of that month, such as
                    // 31 for December. Day 00 becomes 01.
                    if (month < 1) month = 1 else if (month > 12) month = 12
                    // The day is set to 1 before the month and year change so the calendar's
                    // current day cannot spill into the next month, and getActualMaximum then
                    // reflects the clamped month and year.
                    calendar[Calendar.DAY_OF_MONTH] = 1
                    calendar[Calendar.MONTH] = month - 1
                    // The year is clamped between 1900 and the current year, so 1234 becomes 1900;
                    // with month 56 becoming 12 and day 78 becoming 31, the field shows that
                    // clamped date.
                    if (year < 1900) year = 1900 else if (year > Calendar.getInstance()[Calendar.YEAR]) year =
                        Calendar.getInstance()[Calendar.YEAR]
                    calendar[Calendar.YEAR] = year
                    if (day < 1) day = 1 else if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) day =
                        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                    // The %02d pads month and day to two digits, so the result always has slashes
                    // at characters 4 and 7, as the bind code expects when it reads the stored
                    // value.
                    lastText =
                        String.format("%02d/%02d/%02d", year, month, day)
                    binding.edtString.setText(lastText)
                    binding.edtString.setSelection(lastText.length)
                    // The entry is updated only here, so a partly typed date is never saved to the
                    // form.
                    adapter.forms[holder.adapterPosition].value = lastText
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    /**
     * View types returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    interface FormType {
        companion object {
            const val VIEW_EDIT = 1
            const val VIEW_IMAGE = 2
            const val VIEW_BUTTON = 3
            const val VIEW_LABEL = 4
        }
    }

    /**
     * onImageRequested gets the entry key and the adapter position, including the label row;
     * onFormsChanged gets the whole form list when the confirm button is tapped.
     */
    interface FormListener {
        fun onImageRequested(key: String, position: Int)
        fun onFormsChanged(forms: ArrayList<ObjVehicleInfo.FormEntity>)
    }
}
