/*
 * Serializable holder for a token and product ID, both null until set.
 */
package vn.com.cyretro.misapoint.data

import java.io.Serializable

class DataMain :Serializable{
    var token: String ?= null
    var productID: String ?= null
}
