package com.syvetor.basis.base.fragment;

import androidx.fragment.app.Fragment;

/** The base of the app's page fragments, such as the main page that the main business service loads. */
public class LayoutBaseFragment extends Fragment {
}
