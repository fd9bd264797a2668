/*
 * Contract for an object that takes Content items from a list iterator.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;

import java.util.ListIterator;

public interface ContentAbsorber {
	void absorbContent(ListIterator<Content> contents);
}
