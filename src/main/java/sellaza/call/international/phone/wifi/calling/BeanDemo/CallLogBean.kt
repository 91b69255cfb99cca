package sellaza.call.international.phone.wifi.calling.BeanDemo

/**
 * One call of the phone's call log: the number, the name the log keeps for it (null when none)
 * and when the call was made, in milliseconds.
 */
data class CallLogBean(
    var number: String,
    var name: String?,
    var date: Long
)
