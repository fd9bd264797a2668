/*
 * Mutable error pair of an optional numeric Code and a Message.
 */
package vn.com.cyretro.misapoint.data

data class ErrorObject(
    var Code: Int ?= null,
    var Message: String ?= null
)
