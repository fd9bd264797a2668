/*
 * Orders signer requests by ascending level with Integer.compare, which avoids subtraction
 * overflow. This raw Comparator casts each argument to SignerReq, so any other element type throws
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.addPersonSign.AddPaticipantFragment;

public final class SignerLevelComparator implements Comparator {
    public static final SignerLevelComparator INSTANCE = new SignerLevelComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        SignerReq it1 = (SignerReq) o1;
        SignerReq it2 = (SignerReq) o2;
        int defaultIndex = AddPaticipantFragment.defaultIndex;
        return Integer.compare(it1.getLevel(), it2.getLevel());
    }
}
