package bankaccount

/** A withdrawal target in AccountListAdapter; type 1 is the driver's wallet. */
class AccountItem(var type: Int = 0, var isChecked: Boolean = false)
