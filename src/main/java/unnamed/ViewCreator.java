package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewCreator<T> {

    /**
     * 创建View，之后可通过{@link #bindView(Context, int, Object)}刷新。
     *
     * @param context 上下文
     */
    View createView(Context context);

    /**
     * 根据对应的Item类型，刷新对应的View界面。
     *
     * @param context 上下文
     * @param type    - 对应的Item类型
     * @param data    - 对应的Item数据
     */
    void bindView(Context context, int type, T data);
}
