package unnamed;

import java.util.Comparator;

import vn.com.cyretro.wesign.network.model.Participant;

/**
 * Orders phone contacts by name, ignoring case; contacts without a name come first.
 */
public final class ContactNameComparator implements Comparator<Participant> {
    public static final ContactNameComparator INSTANCE = new ContactNameComparator();

    @Override
    public final int compare(Participant first, Participant second) {
        String a = first.getFullName() != null ? first.getFullName() : "";
        String b = second.getFullName() != null ? second.getFullName() : "";
        return a.compareToIgnoreCase(b);
    }
}
