package unnamed;

import android.content.Context;

public interface ChainedHandler {

    /**
     * 处理。
     *
     * @param context Android Context
     * @return 是否已处理
     */
    boolean handle(Context context, String ad);

    /**
     * 获取下一个 ChainedHandler。
     *
     * @return ChainedHandler
     */
    ChainedHandler getNext();

    /**
     * 设置下一个 ChainedHandler。
     *
     * @param chainedHandler ChainedHandler
     */
    void setNext(ChainedHandler chainedHandler);
}
