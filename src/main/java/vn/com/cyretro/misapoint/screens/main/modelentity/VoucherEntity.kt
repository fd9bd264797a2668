/*
 * Parcelable holder for one shareable voucher. @Parcelize generates the Parcel code, and every
 * field is nullable and defaults to null.
 */
package vn.com.cyretro.misapoint.screens.main.modelentity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoucherEntity(
    var IconVoucher: Int? = null,
    var ImageVoucher: Int? = null,
    var TitleVoucher: String? = null,
    var LinkShare: String? = null,
    var time: String? = null,
    var money: String? = null,
    var NameProduct: String? = null,
    var IdProduct: Int? = null,
    var ExpiredTime: String?=null
) : Parcelable
