/*
 * Plain string constants for product codes, in three blocks. The values are not uniformly
 * uppercase, so each must be kept exactly as spelled.
 */
package vn.com.cyretro.misapoint.data

object EProduct {
    const val SME = "SME"
    const val MTAX = "MTAX"
    const val MSHO = "MSHO"
    /**
     * This value is mixed case, "MeInbot", and is distinct from "MEIN" below.
     */
    const val ME_INBOT = "MeInbot"
    const val MEIN = "MEIN"

    /**
     * The second block mixes uppercase codes with mixed-case ones such as "RemoteSigning" and
     * "eSign".
     */
    const val AMIS = "AMIS"
    const val STAB = "STAB"
    const val BANK = "BANK"
    const val REMOTESIGNING = "RemoteSigning"
    const val ESIGN = "eSign"
    const val CUK = "CUK"

    /**
     * Every code in this block starts with "Platform-", followed by a name whose casing varies, as
     * in "Platform-aimkt" versus "Platform-CRM".
     */
    const val PLATFORM_DOCUMENT = "Platform-Document"
    const val PLATFORM_NEWSFEED = "Platform-Newsfeed"
    const val PLATFORM_CRM = "Platform-CRM"
    const val PLATFORM_AMS = "Platform-AMS"
    const val PLATFORM_RECRUITMENT = "Platform-Recruitment"
    const val PLATFORM_TIMESHEET = "Platform-Timesheet"
    const val PLATFORM_ACCOUNTING = "Platform-Accounting"
    const val PLATFORM_AIMKT = "Platform-aimkt"
    const val PLATFORM_BOOKINGROOM = "Platform-BookingRoom"
    const val PLATFORM_TASK = "Platform-Task"
    const val PLATFORM_PAYROLL = "Platform-Payroll"
    const val PLATFORM_WESIGN = "Platform-Wesign"
    const val PLATFORM_EMPLOYEESPROFILE = "Platform-EmployeesProfile"
    const val PLATFORM_EMPLOYEESELFSERVICE = "Platform-EmployeeSelfService"
    const val PLATFORM_MISAIVAN = "Platform-MISAIVAN"
    const val PLATFORM_ACABIZ = "Platform-Acabiz"
}
