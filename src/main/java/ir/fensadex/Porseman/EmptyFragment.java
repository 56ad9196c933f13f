package ir.fensadex.Porseman;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class EmptyFragment extends Fragment {

}
