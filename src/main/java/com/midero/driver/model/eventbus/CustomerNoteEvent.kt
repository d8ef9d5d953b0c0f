/*
 * Carries a customer's phone number and note, with an optional tag.
 */
package com.midero.driver.model.eventbus

class CustomerNoteEvent(var phoneCustomer: String, var note: String, val tag:String? = null)
