/*
 * Gathers product and platform names as compile-time String constants in one object, referenced as
 * Product.NAME from elsewhere.
 */
package vn.com.cyretro.misapoint.data

/**
 * Being const val, each value is inlined at every use site and may appear in annotations or as
 * when branch labels.
 */
object Product {
    const val SME = "MISA SME.NET"
    const val STAB = "Ph\u1EA7n m\u1EC1m MISA StartBooks"
    const val CUK = "CUKCUK.VN"
    const val BANK = "Ph\u1EA7n m\u1EC1m MISA BANKHUB"
    const val MSHO = "Ph\u1EA7n m\u1EC1m qu\u1EA3n l\u00FD c\u1EEDa h\u00E0ng"
    const val MTAX = "Ph\u1EA7n m\u1EC1m k\u00EA khai thu\u1EBF online"
    const val AMIS = "AMIS.VN"
    const val ESIGN = "D\u1ECBch v\u1EE5 ch\u1EEF k\u00FD s\u1ED1 \u0111i\u1EC7n t\u1EED eSign"
    const val MEIN = "Qu\u1EA3n l\u00FD ph\u00E1t h\u00E0nh h\u00F3a \u0111\u01A1n"

    const val ME_INBOT = "Ph\u00E2n t\u00EDch h\u00F3a \u0111\u01A1n \u0111\u1EA7u v\u00E0o"
    const val REMOTESIGNING = "eSign Remote Signing"

    /**
     * Constants from here on carry the PLATFORM_ prefix, keeping them apart from the plain product
     * names above.
     */
    const val PLATFORM_CRM = "AMIS B\u00E1n h\u00E0ng"
    const val PLATFORM_PAYROLL = "AMIS Ti\u1EC1n L\u01B0\u01A1ng"
    const val PLATFORM_MISAIVAN = "AMIS BHXH"
    const val PLATFORM_TIMESHEET = "AMIS Ch\u1EA5m C\u00F4ng"
    const val PLATFORM_ACCOUNTING = "AMIS K\u1EBF to\u00E1n"
    const val PLATFORM_EMPLOYEESELFSERVICE = "AMIS Nh\u00E2n Vi\u00EAn"
    const val PLATFORM_RECRUITMENT = "AMIS Tuy\u1EC3n d\u1EE5ng"
    const val PLATFORM_ACABIZ = "AMIS Acabiz"
    const val PLATFORM_TASK = "AMIS C\u00F4ng vi\u1EC7c"
    const val PLATFORM_NEWSFEED = "AMIS M\u1EA1ng x\u00E3 h\u1ED9i"
    const val PLATFORM_AMS = "AMIS T\u00E0i s\u1EA3n"
    const val PLATFORM_WESIGN = "AMIS WESIGN"
    const val PLATFORM_DOCUMENT = "AMIS Ghi ch\u00E9p"
    const val PLATFORM_AIMKT = "AMIS aiMarketing"
    const val PLATFORM_BOOKINGROOM = "AMIS Ph\u00F2ng h\u1ECDp"
    const val PLATFORM_EMPLOYEESPROFILE = "AMIS Quan h\u1EC7 lao \u0111\u1ED9ng"
}
