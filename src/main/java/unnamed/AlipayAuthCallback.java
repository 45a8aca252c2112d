package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/** The answer of an Alipay sign-in. */
public interface AlipayAuthCallback {
    void onSuccess(AlipayAuthBean result);

    void onCancel();

    void onError(String message);
}
