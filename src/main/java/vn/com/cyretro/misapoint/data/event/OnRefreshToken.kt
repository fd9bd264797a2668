package vn.com.cyretro.misapoint.data.event

/**
 * EventBus event posted on an HTTP 401 from the loyalty API: the host refreshes the token.
 */
class OnRefreshToken
