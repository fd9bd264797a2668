package vn.com.cyretro.wesign.network.param.docs;

/**
 * A signer offered in a popup list (PopupMenuAdapter).
 */
public class Signer {
    public String name;

    public String getName() {
        return name;
    }
}
