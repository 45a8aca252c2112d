/*
 * Callback interface that receives the VipgiftRefreshLayout whose refresh triggered it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

public interface AdEventListener {
  void onRefresh(@NonNull VipgiftRefreshLayout layout);
}
