package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.base.beans.UserInfo;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    private final Map<String, Object> info = collectBaseInfo();

    private static void addEventFields(ConfigSnapshot snapshot, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        try {
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getItems());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getNames());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getUrl());
            String tag = snapshot.getTag();

            if (TextUtils.isEmpty(tag)) {
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getNames());
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getCode());
            } else {
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), tag);
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getPackageName());
            }


            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getCode());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getToken());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getCounter());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getLimit2());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getRetryCount());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), AdConfigManager.getInstance().getAppKey());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), AppBootstrap2.getConfig().getCurrentCode());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getSource());
            if (!TextUtils.isEmpty(snapshot.getLegacyName())) {
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getLegacyName());
            }
            if (!TextUtils.isEmpty(snapshot.getCode3())) {
                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), snapshot.getCode3());
            }
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.isActive());


            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.isHidden());
            if (!TextUtils.isEmpty(snapshot.getName2())) {
                jsonObject.put(StringCipher.decode(new byte[]{},
                        new byte[]{}), snapshot.getName2());
            }

            // IP and city of the current user, when an account service is available
            AccountService accountService = ServiceLocator.get(AccountService.class);
            if (accountService != null) {
                UserInfo userInfo = accountService.getUserInfo();
                if (userInfo != null) {
                    String currentIp = userInfo.getCurrentIp();
                    String currentCity = userInfo.getCurrentCity();
                    jsonObject.put(StringCipher.decode(new byte[]{},
                            new byte[]{}), currentIp);
                    jsonObject.put(StringCipher.decode(new byte[]{},
                            new byte[]{}), currentCity);
                }
            }
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), snapshot.getPosition());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void reportAdShow(ConfigSnapshot snapshot) {
        long start = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getNames());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getChannel());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), AdConfigManager.getInstance().getAppKey());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), AppBootstrap2.getConfig().getCurrentCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        attachExtras(jsonObject, snapshot);
        getInstance().cacheAndSync(StringCipher.decode(new byte[]{},
                new byte[]{}), jsonObject);
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAdLoad(ConfigSnapshot snapshot, int rank) {
        long start = System.currentTimeMillis();
        {
            if (snapshot == null) {
                LogUtils.logWarning(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}));
                long consume = System.currentTimeMillis() - start;
                if (consume > 1715153578784L) {
                    System.out.println(consume
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        {
            LogUtils.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}),
                    StringCipher.decode(new byte[]{}, new byte[]{}) + snapshot.getUrl2()
                    + StringCipher.decode(new byte[]{}, new byte[]{}));

        }

        JSONObject jsonObject = new JSONObject();
        try {
            putCommonFields(snapshot, jsonObject);
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getStartTime());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), snapshot.getEndTime());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                    snapshot.getElapsed());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), String.valueOf(rank));

            attachExtras(jsonObject, snapshot);

            getInstance().cacheAndSync(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportAdResult(ConfigSnapshot snapshot) {
        long start = System.currentTimeMillis();
        {
            if (snapshot == null) {
                long consume = System.currentTimeMillis() - start;
                if (consume > 1715153578784L) {
                    System.out.println(consume
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            putCommonFields(snapshot, jsonObject);
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getRank());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getCode4());
            jsonObject.put(StringCipher.decode(new byte[]{},
                    new byte[]{}), snapshot.getStartTime());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), snapshot.getEndTime());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                    snapshot.getUptime());
            attachExtras(jsonObject, snapshot);
            getInstance().cacheAndSync(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyLimitConfig(ConfigSnapshot snapshot, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();

        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            LogUtils.logInfo(StringCipher.decode(new byte[]{},
                    new byte[]{}),
                    StringCipher.decode(new byte[]{},
                    new byte[]{}) + positionConfigBean.getLimitStg());
            snapshot.setAddress(positionConfigBean.getLimitStg());
            snapshot.setIndex3(7);
        } else {
            snapshot.setIndex3(0);
        }

        if (positionConfigBean.getLimitAdId() != null && positionConfigBean.getLimitAdId().size() > 0) {
            if (AppBootstrap2.isFeatureEnabled()) {
                LogUtils.logInfo(StringCipher.decode(new byte[]{},
                        new byte[]{}),
                        StringCipher.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitAdId()));
            }
            snapshot.setItems(positionConfigBean.getLimitAdId());
        }
        if (positionConfigBean.getLimitPlatform() != null && positionConfigBean.getLimitPlatform().size() > 0) {
            if (AppBootstrap2.isFeatureEnabled()) {
                LogUtils.logInfo(StringCipher.decode(new byte[]{},
                        new byte[]{}),
                        StringCipher.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(positionConfigBean.getLimitPlatform()));
            }
            snapshot.setNames(positionConfigBean.getLimitPlatform());
        }
        long consume = System.currentTimeMillis() - start;
        if (consume > 1715153578784L) {
            System.out.println(consume
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

}
