/*
 * Holds a request's outcome: success with its data, or failure whose data is always null. The
 * private constructor leaves these two factories as the only ways in.
 */
package unnamed;

/**
 * 一次请求的结果：成功时带数据，失败时没有。
 */
public final class Response2<T> {
    public final boolean success;
    public final T data;

    private Response2(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public static <T> Response2<T> success(T data) {
        return new Response2<>(true, data);
    }

    public static <T> Response2<T> failure() {
        return new Response2<>(false, null);
    }
}
