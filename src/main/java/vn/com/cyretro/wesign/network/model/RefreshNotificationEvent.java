package vn.com.cyretro.wesign.network.model;

/**
 * EventBus event: the notification feed reloads its first page.
 */
public class RefreshNotificationEvent {
}
