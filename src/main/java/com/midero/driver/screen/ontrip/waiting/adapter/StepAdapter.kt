/*
 * Renders trip places as vertical timeline rows, each with an icon and connecting lines above and
 * below. The init block pads a single-place list. onBindViewHolder first applies position
 * defaults: no top line on the first row and no bottom line on the last. It then recolors the icon
 * and lines according to the current status. Callers change the status through updateStatus, which
 * rebinds every row.
 */
package com.midero.driver.screen.ontrip.waiting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import app.binding.PlaceWaitingBookingItemBinding
import com.midero.driver.screen.hiretalent.hiretalent.HireTalent

/**
 * steps is the caller's ArrayList itself, so the placeholder added in init also appears in that
 * list; status starts as arrived unless one is passed.
 */
class StepAdapter(
    private val steps: ArrayList<String>,
    private val context: Context,
    private var status: HireTalent.Status = HireTalent.Status.arrived
) : RecyclerView.Adapter<StepAdapter.StepViewHolder>() {

    /**
     * notifyDataSetChanged is used because the status affects the colors of every row, not a
     * single item.
     */
    fun updateStatus(status: HireTalent.Status) {
        this.status = status
        notifyDataSetChanged()
    }

    /**
     * Runs after the properties are set, so getItemCount already sees the padded size: one pick-up
     * place becomes two rows, the second showing the no-address text.
     */
    init {
        // A single place gets a placeholder entry for the missing drop-off
        if (steps.size == 1) {
            steps.add("${context.getString(R.string.no_address_drofoff)}")
        }
    }

    override fun onBindViewHolder(holder: StepViewHolder, index: Int) {
        val binding = holder.binding
        binding.placeText.text = steps[index]
        // Icon and line visibility are reset on each bind because holders are recycled and may
        // still carry another row's state.
        binding.imvIcon.background =
            ContextCompat.getDrawable(context, R.drawable.shape_circle_primeri_color)
        binding.lineTop.visibility = View.VISIBLE
        binding.lineBottom.visibility = View.VISIBLE
        // The status branch below runs after this, so for the statuses it handles, its icon
        // background takes precedence over this color.
        if (index == 0) {
            binding.imvIcon.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            binding.lineTop.visibility = View.INVISIBLE
        }
        // With two steps, index 1 is last and hides its bottom line while index 0 hides its top
        // line, leaving one line between them.
        if (index == steps.size - 1) {
            binding.lineBottom.visibility = View.INVISIBLE
        }

        when (status) {
            // For start and confirmation, only index 0 gets the primary icon and bottom line, and
            // every later row is gray.
            HireTalent.Status.start, HireTalent.Status.confirmation -> {
                if (index == 0) {
                    binding.imvIcon.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_circle_primeri_color
                        )
                    binding.lineBottom.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    binding.imvIcon.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_circle_primeri_color_gray
                        )
                    binding.lineBottom.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray
                        )
                    )
                }
            }
            // For stop, every row is primary, and rows after the first also color their top line.
            HireTalent.Status.stop -> {
                if (index == 0) {
                    binding.imvIcon.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_circle_primeri_color
                    )
                    binding.lineBottom.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    binding.imvIcon.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.shape_circle_primeri_color
                        )
                    binding.lineBottom.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                    binding.lineTop.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorPrimary
                        )
                    )
                }
            }
            // arrived is the default status and grays every icon and bottom line regardless of
            // index.
            HireTalent.Status.arrived -> {
                binding.imvIcon.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_circle_primeri_color_gray
                )
                binding.lineBottom.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val binding = PlaceWaitingBookingItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StepViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return steps.size
    }

    inner class StepViewHolder(val binding: PlaceWaitingBookingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}
}
