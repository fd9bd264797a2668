package vn.com.cyretro.wesign.event;

/**
 * Posted to reload the recent-document pages of the home screen.
 */
public class EventReloadRecentDocument {
}
