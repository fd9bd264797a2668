package vn.com.cyretro.wesign.screen.add.addFile;

import androidx.fragment.app.Fragment;

/**
 * First-step placeholder the wizard creates; the document name itself is entered on
 * AddFileListFragment.
 */
public class CreateFileNameFragment extends Fragment {
}
