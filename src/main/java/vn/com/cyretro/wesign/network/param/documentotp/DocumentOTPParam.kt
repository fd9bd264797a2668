/*
 * Carries the email, name, phone, document ID list, OTP, type and first-time flag for a document
 * OTP request; toString renders every field.
 */
package vn.com.cyretro.wesign.network.param.documentotp

data class DocumentOTPParam(
    val Email: String,
    val FullName: String,
    val IsFirstTime: Boolean,
    val ListDocumentIDs: String,
    val OTP: String,
    val PhoneNumber: String,
    val Type: Int
) {
    override fun toString(): String {
        return "DocumentOTPParam(Email=$Email, FullName=$FullName, IsFirstTime=$IsFirstTime, ListDocumentIDs=$ListDocumentIDs, OTP=$OTP, PhoneNumber=$PhoneNumber, Type=$Type)"
    }
}
