package vn.com.cyretro.wesign.screen.document.process.processdocument;

/**
 * Posted on the EventBus when a bulk action has finished: the bulk-action screens close.
 */
public class EventProcessAll {
}
