/*
 * Serializable class with no properties, so its instances carry no data.
 */
package sellaza.call.international.phone.wifi.calling.BeanDemo

import java.io.Serializable

class ServersData : Serializable
