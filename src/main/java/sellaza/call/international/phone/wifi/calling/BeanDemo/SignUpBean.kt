/*
 * Carries account data as one mutable record, with a server list, credentials, point values, and
 * limits, counts and intervals for the wheel, reward and lucky fields.
 */
package sellaza.call.international.phone.wifi.calling.BeanDemo

import java.io.Serializable

/**
 * No property has a default, so every one must be supplied. Java serialization of this object also
 * needs each ServersData and each map entry to be serializable.
 */
data class SignUpBean(
    var errcode: String,
    var servers: ArrayList<ServersData>,
var sip: String,
var points: String,
var passwd: String,
var invitePoints: Int,
var offerPoints: String,
var newUser: String,
var mode: String,
var maxWheel: Int,
var wheeled: Int,
var maxRate: String,
var wheelPoints: Long,
var rewardPoints: String,
var wheelInterval: Long,
var invite: String,
var inviteCountryPoints: HashMap<String, ArrayList<String>>,
var maxReward: Int,
var rewarded: Int,
var maxLucky: Int,
var lucked: Int,
var rewardInterval: Long,
var luckyInterval: Long,
var phone: String,
var createDate: String
) : Serializable
