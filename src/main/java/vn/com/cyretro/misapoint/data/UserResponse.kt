/*
 * Wraps a UserInformation under the JSON key "user", the property name.
 */
package vn.com.cyretro.misapoint.data

data class UserResponse(
    var user: UserInformation? = null
)
