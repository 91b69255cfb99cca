package sellaza.call.international.phone.wifi.calling.BeanDemo

/** A country: its name and its dialling code. */
data class CountryBeanKotlin(
    var country: String,
    var code: String
)
