package vn.com.cyretro.wesign.network.response;

import java.util.List;

/**
 * The key authorize keys of the user's remote-signing certificates.
 */
public class KAKInfoesRes {
    public List<KAKInfo> KAKInfoes;
}
