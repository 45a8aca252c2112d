package unnamed;

public interface ResultListener3 {
    void onResult(ResponseResult responseResult);
}
