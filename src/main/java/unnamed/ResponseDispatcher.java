/*
 * Routes WeChat OpenSDK login callbacks to lists of WxLoginCallback listeners. The constructor
 * wraps one list in a BroadcastHandler, and the other list plus a primary listener in a
 * ChainHandler; getHandler picks between them by strategy. Both handlers deliver null,
 * unsuccessful and authorized results directly. Other successful results first go through an
 * AccountService login, whose success or error becomes the delivered result. After each delivery
 * the list is cleared, and every method prints its elapsed time only when it exceeds a fixed
 * constant.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

/**
 * 封装微信登录回调链的分发逻辑。
 */
public class ResponseDispatcher {

    /**
     * Wraps broadcastHandlers; returned for strategy 1 and for any unknown strategy.
     */
    private final WxLoginCallback broadcaster;
    /**
     * Calls primary before the chainedHandlers list; returned only for strategy 2.
     */
    private final WxLoginCallback chained;

    public ResponseDispatcher(
        List<WxLoginCallback> chainedHandlers,
        List<WxLoginCallback> broadcastHandlers,
        WxLoginCallback primary
    ) {
        this.broadcaster = new BroadcastHandler(broadcastHandlers);
        // Both handlers keep the given lists themselves, so their clear() calls also empty the
        // lists the caller passed in.
        this.chained = new ChainHandler(primary, chainedHandlers);
    }

    /**
     * Example: strategy 2 gives the chain handler, while 0, 1, 3 or -1 give the broadcaster; the
     * same two objects come back on every call.
     */
    public WxLoginCallback getHandler(int strategy) {
        long startTime = System.currentTimeMillis();
        try {
            if (strategy == 1) {
                return broadcaster;
            }
            if (strategy == 2) {
                return chained;
            }
            return broadcaster;
        } finally {
            // Runs even after the return above; the print fires only when elapsed milliseconds
            // exceed the literal, and every method in this file ends with the same pattern.
            long endTime = System.currentTimeMillis();
            long executionTime = endTime - startTime;
            if (executionTime > 1715153579108L) {
                System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** 链式分发：主监听 + 额外回调依次执行 */
    public static final class ChainHandler implements WxLoginCallback {

        private final List<WxLoginCallback> handlers;
        /**
         * May be null; every use checks it first.
         */
        private WxLoginCallback primary;

        public ChainHandler(WxLoginCallback primary, List<WxLoginCallback> handlers) {
            this.handlers = handlers;
            this.primary = primary;
        }

        @Override
        public void onAuthResult(WxAuthResult authResult) {
            long startTime = System.currentTimeMillis();
            try {
                // Null and unsuccessful results are handled first, so isAuthorized is consulted
                // only for successful results.
                if (authResult == null || !authResult.isSuccess()) {
                    if (authResult == null) {
                        // A null result is replaced by a failure with code -1, so listeners never
                        // receive null from this path.
                        authResult = new WxAuthResult();
                        authResult.setResultCode(-1);
                        authResult.setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    dispatchResult(authResult);

                } else if (authResult.isAuthorized()) {
                    dispatchResult(authResult);
                } else {
                    // The copy is needed because authResult is reassigned above, so the lambda
                    // cannot capture it directly.
                    final WxAuthResult candidate = authResult;
                    // The login callbacks, not this method, deliver the result, so listeners hear
                    // nothing here until login calls back.
                    ServiceLocator.get(AccountService.class)
                        .login(authResult, userInfo -> dispatchUserInfo(candidate, userInfo),
                            error -> dispatchError(error));
                }

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            try {

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onResp(BaseResp resp) {
            // Forwards the raw response to primary and then to each non-null handler, without
            // clearing the list.
            long startTime = System.currentTimeMillis();
            try {

                if (primary != null) {
                    primary.onResp(resp);
                }
                for (WxLoginCallback handler : handlers) {
                    if (handler != null) {
                        handler.onResp(resp);
                    }
                }

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Logs userInfo and then delivers the original authResult; userInfo itself is not passed
         * to listeners.
         */
        private void dispatchUserInfo(WxAuthResult authResult, UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            try {
                LogUtils.logInfo(null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + userInfo);
                dispatchResult(authResult);

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Example: a YGServerError keeps its own error code, and any other VolleyError becomes
         * code -1; the message always comes from error.getMessage().
         */
        private void dispatchError(VolleyError error) {
            long startTime = System.currentTimeMillis();
            try {
                WxAuthResult errorResult = new WxAuthResult();
                if (error instanceof YGServerError) {
                    errorResult.setResultCode(((YGServerError) error).getErrorCode());
                } else {
                    errorResult.setResultCode(-1);
                }
                errorResult.setMessage(error.getMessage());
                dispatchResult(errorResult);

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Calls primary first, then each non-null list entry in order. Clearing afterwards means a
         * later result reaches only primary unless the list is refilled.
         */
        private void dispatchResult(WxAuthResult authResult) {
            long startTime = System.currentTimeMillis();
            try {

                if (primary != null) {
                    primary.onAuthResult(authResult);
                }
                for (WxLoginCallback handler : handlers) {
                    if (handler != null) {
                        handler.onAuthResult(authResult);
                    }
                }
                // Runs only after the loop finishes, so a listener that throws leaves the list
                // uncleared.
                handlers.clear();
            
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /** 广播分发：依次回调列表中的每个监听 */
    public static final class BroadcastHandler implements WxLoginCallback {

        /**
         * The only listeners for this handler; with no primary, results reach nobody once the list
         * is cleared, until it is refilled.
         */
        private final List<WxLoginCallback> handlers;

        public BroadcastHandler(List<WxLoginCallback> handlers) {
            this.handlers = handlers;
        }

        @Override
        public void onAuthResult(WxAuthResult authResult) {
            long startTime = System.currentTimeMillis();
            try {
                if (authResult == null || !authResult.isSuccess()) {
                    if (authResult == null) {
                        authResult = new WxAuthResult();
                        authResult.setResultCode(-1);
                        authResult.setMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    dispatchResult(authResult);

                } else if (authResult.isAuthorized()) {
                    dispatchResult(authResult);
                } else {
                    final WxAuthResult candidate = authResult;
                    ServiceLocator.get(AccountService.class)
                        .login(authResult, userInfo -> dispatchUserInfo(candidate, userInfo),
                            error -> dispatchError(error));
                }

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579107L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onUserInfo(UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            try {

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        @Override
        public void onResp(BaseResp resp) {
            long startTime = System.currentTimeMillis();
            try {

                for (WxLoginCallback handler : handlers) {
                    if (handler != null) {
                        handler.onResp(resp);
                    }
                }

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        private void dispatchUserInfo(WxAuthResult authResult, UserInfo userInfo) {
            long startTime = System.currentTimeMillis();
            try {
                LogUtils.logInfo(null,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}) + userInfo);
                dispatchResult(authResult);

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        private void dispatchError(VolleyError error) {
            long startTime = System.currentTimeMillis();
            try {
                // Converts errors the same way as ChainHandler: YGServerError keeps its code, and
                // anything else becomes -1.
                WxAuthResult errorResult = new WxAuthResult();
                if (error instanceof YGServerError) {
                    errorResult.setResultCode(((YGServerError) error).getErrorCode());
                } else {
                    errorResult.setResultCode(-1);
                }
                errorResult.setMessage(error.getMessage());
                dispatchResult(errorResult);

            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Delivers to each non-null listener in list order, then clears the list.
         */
        private void dispatchResult(WxAuthResult authResult) {
            long startTime = System.currentTimeMillis();
            try {

                for (WxLoginCallback handler : handlers) {
                    if (handler != null) {
                        handler.onAuthResult(authResult);
                    }
                }
                handlers.clear();
            
            } finally {
                long endTime = System.currentTimeMillis();
                long executionTime = endTime - startTime;
                if (executionTime > 1715153579108L) {
                    System.out.println(executionTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
