package entity

/** One row of IconTextAdapter: an icon resource and its text (e.g. a trip address). */
data class IconTextItem(val iconRes: Int, val text: String?)
