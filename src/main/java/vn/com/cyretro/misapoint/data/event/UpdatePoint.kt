package vn.com.cyretro.misapoint.data.event

/**
 * EventBus event posted after points were spent on a voucher: the point screens reload.
 */
class UpdatePoint
