/*
 * Row holder exposing the address item binding that WaitingAddressAdapter fills with title and
 * content.
 */
package com.midero.driver.screen.ontrip.waiting.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.AddressWaitingBookingItemBinding

class AddressViewHolder(val binding: AddressWaitingBookingItemBinding) : RecyclerView.ViewHolder(binding.root)
