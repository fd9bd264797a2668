/*
 * Holds a user's audit fields and email, phone and two-factor settings, all nullable and null by
 * default, so any subset can be set.
 */
package vn.com.cyretro.misapoint.data

/**
 * Every property has a default, so User() builds with no arguments; the date fields are plain
 * strings.
 */
data class User(
    var createdBy: Any?=null,
    var createdDate: String?=null,
    var emailConfirmed: Boolean?=null,
    var modifiedBy: Any?=null,
    var modifiedDate: String?=null,
    var phoneNumberConfirmed: Boolean?=null,
    var twoFactorEnableAppAuthenticator: Boolean?=null,
    var twoFactorEnableAppAuthenticatorDate: String?=null,
    var twoFactorEnableEmail: Boolean?=null,
    var twoFactorEnableEmailDate: String?=null,
    var twoFactorEnablePhoneNumber: Boolean?=null,
    var twoFactorEnablePhoneNumberDate: String?=null,

)
