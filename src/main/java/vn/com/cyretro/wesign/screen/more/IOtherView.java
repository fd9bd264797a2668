package vn.com.cyretro.wesign.screen.more;

/**
 * The "More" screen.
 */
public interface IOtherView {
}
