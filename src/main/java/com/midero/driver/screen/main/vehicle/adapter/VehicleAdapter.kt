package com.midero.driver.screen.main.vehicle.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVehicleBinding
import com.midero.driver.R
import com.midero.driver.model.bindview.VehicleBindView
import com.midero.driver.utils.loadImage
import com.midero.driver.utils.setSafeClickListener

/**
 * One row per vehicle: the service icon, "<brand> <model>" (or "<vehicle> CODE" for a vehicle got
 * by its code), and the plate, or why the vehicle can't be used. Only an eligible vehicle can be
 * chosen; tapping the row itself asks for its info.
 */
class VehicleAdapter(
    private val items: List<VehicleBindView>,
    private var context: Context?,
    private val listener: VehicleClickListener
) : RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder>() {

    constructor(items: List<VehicleBindView>, listener: VehicleClickListener) : this(items, null, listener)

    /** A single vehicle, the result of a lookup by code. */
    constructor(item: VehicleBindView, context: Context, listener: VehicleClickListener) : this(listOf(item), context, listener)

    interface VehicleClickListener {
        fun onChoose(mVehicle: VehicleBindView)
        fun onInfo(vehiclesBindView: VehicleBindView)
    }

    inner class VehicleViewHolder(val binding: ItemVehicleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        context = parent.context
        return VehicleViewHolder(ItemVehicleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val vehicle = items[position]
        val bd = holder.binding
        bd.tvNameVehicle.text = if (vehicle.isGetByVehicleCode && vehicle.vehicleCode != null)
            context!!.getString(R.string.vehicle) + " " + vehicle.vehicleCode
        else vehicle.brand + " " + vehicle.vehicleModel
        // An unusable vehicle shows the mapper's reason in place of its plate.
        bd.tvLicencesPlateVehicle.text = vehicle.errorMessage ?: vehicle.licensePlate
        loadImage(context, vehicle.iconUrl, bd.imvItemVehicle, R.drawable.ic_car_miss_trip, R.drawable.ic_car_miss_trip)
        bd.tvChoiceVehicle.visibility = if (vehicle.isEligible) View.VISIBLE else View.INVISIBLE
        bd.tvChoiceVehicle.setSafeClickListener { listener.onChoose(vehicle) }
        bd.layoutItemVehicle.setSafeClickListener { listener.onInfo(vehicle) }
    }

    override fun getItemCount(): Int = items.size
}
