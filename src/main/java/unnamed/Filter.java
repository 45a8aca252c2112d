/*
 * A predicate that accepts or rejects one non-null RequestParams.
 */
package unnamed;

import androidx.annotation.NonNull;

//Filter 接口定义了一个基本的过滤方法 accept。
public interface Filter {
    boolean accept(@NonNull RequestParams requestlist);
}
