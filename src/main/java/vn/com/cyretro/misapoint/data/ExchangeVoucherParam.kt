/*
 * Parameter pair of an optional projectID and misaidKey, both defaulting to null.
 */
package vn.com.cyretro.misapoint.data

data class ExchangeVoucherParam(
    var projectID : Int? = null,
    var misaidKey : String? = null
)
