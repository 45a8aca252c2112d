// Stand-in for the maker's ad config server: the protobuf routes of MakerServer (position config, global config, strategies).
package com.syvetor.server;

import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.List;
import java.util.Map;

/**
 * The ad layer's requests are protobuf messages: AdConfigRequest (a position's sources), Req (the global
 * ad config) and the empty strategy requests. Each answer is computed from the request: the position's
 * sources carry the position's name and the prices the request names; the global config counts the
 * request's operations; each answer in the envelope that ProtoRequest reads. A strategy request (empty) is answered with an empty message, no strategy.
 */
final class AdRoutes {

    /** The ad networks' names as the app registers them (hidden strings, which read as empty). */
    static final String PLATFORM = "";

    private AdRoutes() {
    }

    static Object answer(MakerServer.Call call) throws Exception {
        if (call.body.length == 0 && "POST".equals(call.method)) {
            // an empty message (the strategy requests): the app's protobuf content type is a hidden string, so only
            // the empty body tells such a request (a JSON request carries at least its encoded envelope)
            return new byte[0];
        }
        if (!isProtobuf(call)) {
            return null;
        }
        try {
            AdConfigProto.AdConfigRequest position = AdConfigProto.AdConfigRequest.parseFrom(call.body);
            if (position.getRealtimeBid() || !position.getPosition().isEmpty()) {
                return MakerServer.proto(positionConfig(position));
            }
            return MakerServer.proto(globalConfig(GlobalConfigBeanPb.Req.parseFrom(call.body)));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    static boolean isProtobuf(MakerServer.Call call) {
        List<String> type = call.headers.get("Content-Type");
        if (type != null) {
            for (String t : type) {
                if (t != null && t.contains("protobuf")) return true;
            }
        }
        return call.encoding == MakerServer.Encoding.BINARY;
    }

    /** A waterfall of two sources for the position, and its bidding sources when the request bids. */
    static AdConfigProto.AdConfigResp positionConfig(AdConfigProto.AdConfigRequest request) {
        String position = request.getPosition();
        double floor = request.getCachePrice() > 0 ? request.getCachePrice() : 1.0;
        AdConfigProto.AdConfigResp.Builder resp = AdConfigProto.AdConfigResp.newBuilder()
                .setAdPosName(position)
                .setStgId("stg-" + position)
                .setStgName(position)
                .setAdPositionType(1)
                .setFillAdTargetNum(1)
                .setRealTimeBidType(request.getRealTimeBidType())
                .setSupportCacheStatus(true);
        for (int i = 1; i <= 2; i++) {
            resp.addConfigs(rule(position + "-" + i, floor * (3 - i), i));
        }
        if (request.getBidSupport()) {
            int sort = 1;
            for (Map.Entry<String, Double> e : request.getMaxBidEcpmMapMap().entrySet()) {
                resp.addBidConfigs(rule(e.getKey(), e.getValue(), sort++));
            }
        }
        return resp.build();
    }

    static AdConfigProto.AdConfigResp.AdRuleConfig rule(String adId, double ecpm, int sort) {
        return AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder()
                .setAdId(adId)
                .setAdName(adId)
                .setAdPlatform(PLATFORM)
                .setAdType(1)
                .setEcpm(ecpm)
                .setOutSort(sort)
                .setInSort(sort)
                .build();
    }

    /** Load and expiry times for the ad types, and the operation count the request reported. */
    static GlobalConfigBeanPb.Resp globalConfig(GlobalConfigBeanPb.Req request) {
        GlobalConfigBeanPb.Resp.Builder resp = GlobalConfigBeanPb.Resp.newBuilder()
                .setBidCacheTime(30)
                .setBidCacheLimit(5)
                .setPresetStrategyTimeout(5000)
                .setUploadRate(Math.max(1, request.getOperationCount()));
        for (int type = 1; type <= 8; type++) {
            resp.addPositionAdTypeConfigs(GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder()
                    .setAdType(String.valueOf(type)).setExpireTime(30).setOverTime(5000));
        }
        return resp.build();
    }
}
