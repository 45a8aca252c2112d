/*
 * Single-method contract for objects that hand out a Fragment on request.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    /**
     * 返回一个Fragment对象
     *
     * @return Fragment对象
     */
    Fragment getFragment();

}
