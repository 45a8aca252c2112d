package unnamed;

import android.content.Context;

/**
 * 广告请求过滤器，通过一串处理者（Handler）组成的链来决定是否允许请求
 */
public class AdRequestFilter {

    // 定义一个 AbstractAdHandler 类型的静态变量 rootFilter，并初始化为一个 WebSchemeHandler 对象

    private static AbstractAdHandler rootFilter = new WebSchemeHandler();

    // 静态代码块，当类被加载时执行
    static {
        // 设置处理链
        // 创建一个 JsonConfigRule 对象，并将其设置为 rootFilter 的下一个处理者
        AbstractAdHandler jsonConfigHandler = new JsonConfigRule();
        rootFilter.setNext(jsonConfigHandler);
        // 创建一个 NoOpDownloadChecker 对象，并将其设置为 jsonConfigHandler 的下一个处理者
        AbstractAdHandler downloadHandler = new NoOpDownloadChecker();
        jsonConfigHandler.setNext(downloadHandler);
        // 创建一个 ActivityLaunchHandler 对象，并将其设置为 downloadHandler 的下一个处理者
        AbstractAdHandler activityHandler = new ActivityLaunchHandler();
        downloadHandler.setNext(activityHandler);
    }

    // 定义一个静态方法 isRequestAllowed，用于检查请求是否应该被允许，接收一个 Context 对象和一个 url 字符串作为参数
    public static boolean isRequestAllowed(Context context, String url) {
        long startTime = System.currentTimeMillis();
        // 调用 rootFilter 的 handle 方法来处理请求，返回结果是一个布尔值
        boolean allowed = rootFilter.handle(context, url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578814L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return allowed;
    }
}
