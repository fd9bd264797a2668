package vn.com.cyretro.misapoint.data

/**
 * Sticky EventBus event: the voucher flow is over, the home screen pops back to itself.
 */
class EventObject
