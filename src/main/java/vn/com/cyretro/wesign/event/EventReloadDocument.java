package vn.com.cyretro.wesign.event;

/**
 * Posted after an action changed a document, so the home screen reloads its counts and lists.
 */
public class EventReloadDocument {
}
